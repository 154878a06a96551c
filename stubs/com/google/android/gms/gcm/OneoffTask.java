// Stand-in for Google Play services' GCM one-off task: what the task runs, and with what.
package com.google.android.gms.gcm;

import android.os.Bundle;

public class OneoffTask {
    private final Class<? extends GcmTaskService> mService;
    private final String mTag;
    private final Bundle mExtras;

    private OneoffTask(Builder builder) {
        mService = builder.mService;
        mTag = builder.mTag;
        mExtras = builder.mExtras;
    }

    Class<? extends GcmTaskService> getService() {
        return mService;
    }

    String getTag() {
        return mTag;
    }

    Bundle getExtras() {
        return mExtras;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> mService;
        private String mTag;
        private Bundle mExtras;

        // The stand-in runs the task at once, whatever the window.
        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            mService = service;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        public OneoffTask build() {
            // Google Play services refuses to build a task that lacks a service or tag, but this
            // stub builds any task without checks.
            return new OneoffTask(this);
        }
    }
}
