/*
 * Holds which service an event concerns and whether to start or stop it, as a mutable value
 * object; the action is Start unless the two-argument constructor or setActionType sets another.
 */
package com.torvilor.netgearup.core.wifianalytics.common.eventbus;

public class ServiceEvent
{
    /**
     * Both constructors assign serviceType, so this Airplay initializer is always replaced during
     * construction.
     */
    private ServiceType serviceType = ServiceType.Airplay;
    private ActionType actionType = ActionType.Start;
    public ServiceEvent(ServiceType serviceType)
    {
        this.serviceType = serviceType;
    }

    public ServiceEvent(ServiceType serviceType, ActionType actionType)
    {
        this.serviceType = serviceType;
        this.actionType = actionType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public enum ServiceType
    {
        StartAll,
        Airplay,
        Turbo,
        MyMedia,
        TurAndPlay
    }


    public enum ActionType
    {
        Start,
        Stop
    }
}
