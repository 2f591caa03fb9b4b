/*
 * Static lookups of drawable ids for onboarding screens. Only the QR hint images depend on runtime
 * state, namely the product currently selected in SliderHelper. Every other method returns a fixed
 * drawable, and the LTE methods return the same drawables for any model they are given.
 */
package com.torvilor.netgearup;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.utils.SliderHelper;

import java.util.ArrayList;
import java.util.List;

public class OnboardingImages {

    /**
     * Model name the default LTE image methods pass to their model-specific variants.
     */
    public static final String LAX_20 = "LAX20";

    /**
     * Calling this always throws, so the class is used only through its static methods.
     */
    public OnboardingImages() {
        throw new UnsupportedOperationException();
    }


    @NonNull
    public static List<Integer> getQRScanHintImages() {
       List<Integer> imageList = new ArrayList<>();
       // The mesh product gets the mesh QR hint and every other selection gets the standard one.
       // The list always holds one item and is a new, mutable list on each call. Calling equals on
       // the getter's result means a null selection would throw.
       if (SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH)) {
           imageList.add(R.drawable.qr_nighthawk_mesh);
       }
       else {
           imageList.add(R.drawable.qr_nighthawk);
       }
        return imageList;
    }

    public static int getRouterImage() {
        return R.drawable.router_r7500;
    }

    public static int getRouterCommonImage() {
        return R.drawable.router_r6900;
    }

    /**
     * Returns the same drawable as getRouterImage.
     */
    public static int getRouterDeviceImage() {
        return R.drawable.router_r7500;
    }

    public static int getLteRouterInsertSimImageDefault() {
        // Passes LAX_20, but the result is the same drawable for any model string.
        return getLteRouterInsertSimImage(LAX_20);
    }

    public static int getLteRouterInsertSimImage(@NonNull String model) {
        return R.drawable.insert_sim_lax20;
    }

    public static int getLteRouterPlugInPowerImageDefault() {
        return getLteRouterPlugInPowerImage(LAX_20);
    }

    public static int getLteRouterPlugInPowerImage(@NonNull String model) {
        return R.drawable.plug_in_power_lax20;
    }

    /**
     * Returns the same drawable as getLteRouterPlugInPowerImage.
     */
    public static int getLteRouterEthernetImage(@NonNull String model) {
        return R.drawable.plug_in_power_lax20;
    }

 	public static int getCableCoaxGraphic() {
	    return R.drawable.coax_graphic;
	}

	public static int getCablePowerAdapter() {
	    return R.drawable.power_graphic;
	}

    public static int getSatelliteImage() {
        return R.drawable.mesh_satellite;
    }
}
