package com.torvilor.nhora.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

/**
 * Qualifier annotation kept at runtime. Bindings and injection points that carry it are matched
 * only with each other, not with unmarked ones of the same type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface MainDispatcher {
}
