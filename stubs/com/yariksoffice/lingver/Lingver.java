// Stand-in for the Lingver library (com.yariksoffice.lingver), which no registry here serves: only the members this app calls.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Keeps the app's chosen language and applies it to the default locale and to resources. */
public class Lingver {

    private static Lingver instance;

    private final Application application;
    private Locale locale;

    private Lingver(Application application) {
        this.application = application;
    }

    /** Creates the single instance and applies the given language to the application. */
    public static Lingver init(Application application, String language) {
        instance = new Lingver(application);
        instance.setLocale(application, language);
        return instance;
    }

    /** The instance made by init (null before init is called). */
    public static Lingver getInstance() {
        return instance;
    }

    /** Makes language the current locale for the JVM, the given context and the application. */
    public void setLocale(Context context, String language) {
        locale = new Locale(language);
        Locale.setDefault(locale);
        Resources contextResources = context.getResources();
        update(contextResources);
        Resources appResources = application.getResources();
        if (appResources != contextResources) {
            update(appResources);
        }
    }

    public Locale getLocale() {
        return locale;
    }

    private void update(Resources resources) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
