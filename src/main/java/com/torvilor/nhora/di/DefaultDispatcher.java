package com.torvilor.nhora.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

/**
 * Runtime-retained qualifier, declared for both Java and Kotlin retention. It separates a binding
 * it marks from other bindings of the same type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface DefaultDispatcher {
}
