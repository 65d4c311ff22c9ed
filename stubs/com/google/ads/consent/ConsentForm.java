// Stand-in for the Google Mobile Ads consent form: a plain dialog with one button per option.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Builder builder;
    private ConsentStatus chosen;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Loading always reports success here on the next main-loop turn; the library fetches the form
     * over the network and can report onConsentFormError.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.listener != null) {
                builder.listener.onConsentFormLoaded();
            }
        });
    }

    public void show() {
        chosen = ConsentStatus.UNKNOWN;
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context).setTitle("Ads");
        if (builder.personalized) {
            dialog.setPositiveButton("Personalized", (d, w) -> chosen = ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized", (d, w) -> chosen = ConsentStatus.NON_PERSONALIZED);
        }
        dialog.setOnDismissListener(d -> {
            if (builder.listener != null) {
                builder.listener.onConsentFormClosed(chosen, false);
            }
        });
        dialog.show();
        if (builder.listener != null) {
            builder.listener.onConsentFormOpened();
        }
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        /**
         * The privacy policy URL is ignored here.
         */
        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener formListener) {
            listener = formListener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
