/*
 * Callback interface handing a Sp_RedisCache_Status_Data object to its implementer for downtime
 * checking.
 */
package netgear.support.com.support_sdk.interfaces;

import netgear.support.com.support_sdk.response.Sp_RedisCache_Status_Data;

public interface Sp_CheckDownTimeCallbackListener {
     void checkDownTime(Sp_RedisCache_Status_Data redisCache_status_data);
}
