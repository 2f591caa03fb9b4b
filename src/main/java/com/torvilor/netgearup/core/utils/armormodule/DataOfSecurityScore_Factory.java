/*
 * Dagger factory for DataOfSecurityScore. create() hands out one shared factory from the holder
 * class, while get() and newInstance() each build a new DataOfSecurityScore with no dependencies.
 */
package com.torvilor.netgearup.core.utils.armormodule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataOfSecurityScore_Factory implements Factory<DataOfSecurityScore> {
  @Override
  public DataOfSecurityScore get() {
    return newInstance();
  }

  public static DataOfSecurityScore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataOfSecurityScore newInstance() {
    return new DataOfSecurityScore();
  }

  /**
   * The JVM builds the shared factory only when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    public static final DataOfSecurityScore_Factory INSTANCE = new DataOfSecurityScore_Factory();
  }
}
