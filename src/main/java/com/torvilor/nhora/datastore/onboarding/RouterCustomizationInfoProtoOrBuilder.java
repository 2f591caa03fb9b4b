package com.torvilor.nhora.datastore.onboarding;

import com.torvilor.nhora.datastore.router.WifiInfo;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared by message and builder; unset message fields read as default instances, never null, so
 * check has first.
 */
public interface RouterCustomizationInfoProtoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the adminInfo field is set.
   */
  boolean hasAdminInfo();
  /**
   * @return The adminInfo.
   */
  AdminInfo getAdminInfo();

  List<SecurityQuestion> 
      getSecurityQuestionList();
  SecurityQuestion getSecurityQuestion(int index);
  int getSecurityQuestionCount();

  /**
   * @return Whether the wifiInfo field is set.
   */
  boolean hasWifiInfo();
  /**
   * @return The wifiInfo.
   */
  WifiInfo getWifiInfo();
}
