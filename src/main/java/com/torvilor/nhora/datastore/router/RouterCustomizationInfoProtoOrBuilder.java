package com.torvilor.nhora.datastore.router;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by the message and its builder. A getter for an unset admin_info or wifi_info
 * returns the type's default instance, never null, so check hasAdminInfo or hasWifiInfo to tell
 * unset from empty.
 */
public interface RouterCustomizationInfoProtoOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    boolean hasAdminInfo();

    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    AdminInfo getAdminInfo();

    /**
     * repeated .SecurityQuestion security_question = 2;
     */
    List<SecurityQuestion>
    getSecurityQuestionList();

    /**
     * repeated .SecurityQuestion security_question = 2;
     */
    SecurityQuestion getSecurityQuestion(int index);

    /**
     * repeated .SecurityQuestion security_question = 2;
     */
    int getSecurityQuestionCount();

    /**
     * <code>optional .WifiInfo wifi_info = 3;</code>
     */
    boolean hasWifiInfo();

    /**
     * <code>optional .WifiInfo wifi_info = 3;</code>
     */
    WifiInfo getWifiInfo();
}
