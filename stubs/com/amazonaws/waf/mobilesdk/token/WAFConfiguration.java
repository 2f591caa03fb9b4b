// Stand-in for the AWS WAF mobile SDK (not served by any registry; the tree holds only parts of
// it). The WAF challenge service is not rebuilt: where tokens would be fetched and for which domain.
package com.amazonaws.waf.mobilesdk.token;

public class WAFConfiguration {

    private final String applicationIntegrationURL;
    private final String domainName;
    private final boolean setTokenCookie;

    private WAFConfiguration(Builder builder) {
        applicationIntegrationURL = builder.applicationIntegrationURL;
        domainName = builder.domainName;
        setTokenCookie = builder.setTokenCookie;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getApplicationIntegrationURL() {
        return applicationIntegrationURL;
    }

    public String getDomainName() {
        return domainName;
    }

    public static class Builder {

        private String applicationIntegrationURL;
        private String domainName;
        private boolean setTokenCookie = true;

        public Builder applicationIntegrationURL(String url) {
            applicationIntegrationURL = url;
            return this;
        }

        public Builder domainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder setTokenCookie(boolean setTokenCookie) {
            this.setTokenCookie = setTokenCookie;
            return this;
        }

        /** @throws IllegalArgumentException without the integration URL or the domain */
        public WAFConfiguration build() {
            if (applicationIntegrationURL == null || domainName == null) {
                throw new IllegalArgumentException("WAF configuration needs an integration URL and a domain");
            }
            return new WAFConfiguration(this);
        }
    }
}
