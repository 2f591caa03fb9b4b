package com.torvilor.netgearup.core.view.educationalslider.activity;

/**
 * <h>EducationalSliderActivity</h><br>
 * The educational slider that NavController.showSliderScreen shows while the router or Orbi
 * powers up or applies its settings; it is the AbstractSliderActivity screen, under the name by
 * which NavController, PowerUpHelper and the wizard controllers know it.
 */
public class EducationalSliderActivity extends AbstractSliderActivity {
}
