/*
 * Creates TermsOptimizelyFeature objects through the no-argument constructor. The factory itself
 * is stateless, so create returns one shared instance from InstanceHolder, while get and
 * newInstance build a new feature object on every call.
 */
package com.torvilor.nhora.startup.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TermsOptimizelyFeature_Factory implements Factory<TermsOptimizelyFeature> {
    @Override
    public TermsOptimizelyFeature get() {
        return newInstance();
    }

    public static TermsOptimizelyFeature_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TermsOptimizelyFeature newInstance() {
        return new TermsOptimizelyFeature();
    }

    public static final class InstanceHolder {
        /**
         * Built once, on the first create call, when InstanceHolder is initialized.
         */
        private static final TermsOptimizelyFeature_Factory INSTANCE = new TermsOptimizelyFeature_Factory();

        private InstanceHolder() {
        }
    }
}
