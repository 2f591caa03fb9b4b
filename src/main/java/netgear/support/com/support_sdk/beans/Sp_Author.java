/*
 * Serializable Gson model of an author that holds its "type", "view_href" and "login" values as
 * strings, so the whole object can also pass through Java serialization.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_Author implements Serializable {

  @SerializedName("type")
  @Expose
  private String type;

  /**
   * Stays null when the key is absent; no link format is checked here.
   */
  @SerializedName("view_href")
  @Expose
  private String viewHref;

  @SerializedName("login")
  @Expose
  private String login;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getViewHref() {
    return viewHref;
  }

  public void setViewHref(String viewHref) {
    this.viewHref = viewHref;
  }

  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }

}
