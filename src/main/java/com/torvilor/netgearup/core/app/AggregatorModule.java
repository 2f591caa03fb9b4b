package com.torvilor.netgearup.core.app;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
* Common module that pulls in ApplicationModule.
*/
@Module(includes = {ApplicationModule.class})
@InstallIn(SingletonComponent.class)
public interface AggregatorModule {
}
