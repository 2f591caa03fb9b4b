/*
 * Holds a registration id and a message as plain strings; either stays null until its setter runs,
 * and neither setter checks its input.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_ProductRegisterModel {

    private String Registration_ID;
    private String message;

    public String getRegistration_ID() {
        return Registration_ID;
    }

    public void setRegistration_ID(String registration_ID) {
        Registration_ID = registration_ID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
