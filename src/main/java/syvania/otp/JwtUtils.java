/*
 * Signs and reads compact JWS messages with jose4j using RS256. Outgoing payloads and request
 * bodies are signed with a private key. Incoming messages are checked with a public key when one
 * is given, and their payload is then decoded and wrapped as {"body": ...}.
 */
package syvania.otp;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.ParseException;

import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.beans.CommonRequest;

public class JwtUtils
{
    private static final Logger logger = LoggerFactory.getLogger(JwtUtils.class);

    public static String signPayload(String payload, PrivateKey privateKey) throws JoseException
    {
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(payload);
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        jws.setKey(privateKey);
        return jws.getCompactSerialization();
    }

    /**
     * When publicKey is non-null, only RS256 is accepted, and InvalidJwtException is logged and
     * thrown again. With a null key, the payload is decoded with no signature check.
     */
    public static String verifyAndParseJwt(String jwtMessage, PublicKey publicKey) throws UnsupportedEncodingException, ParseException, InvalidJwtException
    {
        if (publicKey != null)
        {
            JwtConsumer jwtConsumer = new JwtConsumerBuilder()
                    .setVerificationKey(publicKey)
                    .setJwsAlgorithmConstraints(
                            new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST,
                                    AlgorithmIdentifiers.RSA_USING_SHA256))
                    .build();
            try
            {
                jwtConsumer.processToClaims(jwtMessage); // throws InvalidJwtException if verification fails
                logger.info("verifyAndParseJwtMessage verification succeeded");
            }
            catch (InvalidJwtException e)
            {
                logger.error("Signature verification failed. jwtMessage=" + jwtMessage);
                throw e;
            }
        }

        // The payload segment is Base64url-decoded as UTF-8 and parsed as JSON; for "h.p.s" the
        // segment is "p". If it is not a JSON object, the error is logged and "{}" is returned.
        byte[] jwtPayload = Base64.decode(getJwtPayload(jwtMessage) , Base64.URL_SAFE);
        String jwtPayloadStr = new String(jwtPayload, "UTF-8");

        //convert to old view
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("body", new JSONObject(jwtPayloadStr));
        }
        catch (JSONException e)
        {
            logger.error("message=\"Exception in normalizeMessageToOldView\"", e);
        }
        return jsonObject.toString();
    }

    public static String signRequestBody(CommonRequest baseRequest, PrivateKey privateKey) throws JoseException
    {
        String bodyStr = null;
        try
        {
            // The body object is turned into JSON text through JSONObject, and that text becomes
            // the signed payload.
            bodyStr = new JSONObject(baseRequest.getBody()).toString();
        }
        catch (JSONException e)
        {
            logger.error("message=\"Exception addSignatureToBody\"", e);
        }

        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(bodyStr);
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        jws.setKey(privateKey);
        return jws.getCompactSerialization();
    }

    public static String getJwtPayload(String jwtMessage)
    {
        // Takes the text between the first and last dot, which is the payload segment of a
        // three-part compact JWS.
        return jwtMessage.substring(jwtMessage.indexOf(".") + 1, jwtMessage.lastIndexOf("."));
    }

}
