package syvania.onboard;

import com.google.gson.reflect.TypeToken;

import syvania.beans.CommonResponse;
import syvania.beans.VerifyActivationCodeResponse;

/**
 * type token describing the type of the verify activation code response object
 *
 */
class VerifyActivationCodeTypeToken extends TypeToken<CommonResponse<VerifyActivationCodeResponse>>{

    public VerifyActivationCodeTypeToken(OnboardingService onboardingService) {
    }
}
