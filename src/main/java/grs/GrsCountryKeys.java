/*
 * Holds a fixed, read-only set of four country key names: service, registration, issue and geo-IP
 * country.
 */
package grs;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GrsCountryKeys {
    public static final Set<String> countryKeys = Collections.unmodifiableSet(new HashSet<String>(16) {
        {
            add("ser_country");
            add("reg_country");
            add("issue_country");
            add("geo_ip");
        }
    });
}
