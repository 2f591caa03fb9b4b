/*
 * Pairs two country strings, one for display and one actual value, with plain accessors.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_CountryModel {

  private String displayCountry;
  private String actualCountry;

  /**
   * Takes actualCountry first and displayCountry second, the reverse of the field order; both are
   * Strings, so swapping them still compiles.
   */
  public Sp_CountryModel(String actualCountry, String displayCountry) {
    this.displayCountry = displayCountry;
    this.actualCountry = actualCountry;
  }

  public String getDisplayCountry() {
    return displayCountry;
  }

  public void setDisplayCountry(String displayCountry) {
    this.displayCountry = displayCountry;
  }

  public String getActualCountry() {
    return actualCountry;
  }

  public void setActualCountry(String actualCountry) {
    this.actualCountry = actualCountry;
  }
}
