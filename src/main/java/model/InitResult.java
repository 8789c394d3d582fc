/*
 * Holds one string, a resource server URL, that is set and read through plain accessors.
 */
package model;

public class InitResult
{
    //资源服务器url
    private String resourceServiceUrl;

    public String getResourceServiceUrl() {
        return resourceServiceUrl;
    }

    public void setResourceServiceUrl(String resourceServiceUrl) {
        this.resourceServiceUrl = resourceServiceUrl;
    }


}
