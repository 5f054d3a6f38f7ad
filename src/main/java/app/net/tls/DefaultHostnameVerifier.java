package app.net.tls;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

import u9.X500NameParser;

public final class DefaultHostnameVerifier implements HostnameVerifier {
  public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

  public static final Pattern IP_ADDRESS_PATTERN =
      Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

  /**
   * Returns the string entries of the given alternative-name type. Short or null entries are
   * skipped, and a parsing failure yields an empty list, never null.
   */
  public static List<String> getSubjectAltNames(
      X509Certificate certificate, int type) {
    List<String> result = new ArrayList<>();
    try {
      Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        return Collections.emptyList();
      }
      for (Object subjectAltName : subjectAltNames) {
        List<?> entry = (List<?>) subjectAltName;
        if (entry == null || entry.size() < 2) {
          continue;
        }
        Integer altNameType = (Integer) entry.get(0);
        if (altNameType == null) {
          continue;
        }
        if (altNameType == type) {
          String altName = (String) entry.get(1);
          if (altName != null) {
            result.add(altName);
          }
        }
      }
      return result;
    } catch (CertificateParsingException e) {
      return Collections.emptyList();
    }
  }

  public boolean matchesCertificate(String host, X509Certificate cert) {
    // IP addresses are checked against IP entries, everything else as a host name.
    boolean looksLikeIpAddress = IP_ADDRESS_PATTERN.matcher(host).matches();
    return looksLikeIpAddress
        ? verifyIpAddress(host, cert)
        : verifyHostName(host, cert);
  }

  private boolean verifyIpAddress(String ipAddress, X509Certificate cert) {
    // 7 is the iPAddress type of a subject alternative name.
    List<String> altNames = getSubjectAltNames(cert, 7);
    for (String altName : altNames) {
      // The text must match the entry exactly apart from case, so "::1" does not match
      // "0:0:0:0:0:0:0:1".
      if (ipAddress.equalsIgnoreCase(altName)) {
        return true;
      }
    }
    return false;
  }

  private boolean verifyHostName(String hostName, X509Certificate cert) {
    // Lower-cased once here. matchesDomain lower-cases the pattern, so matching ignores case.
    hostName = hostName.toLowerCase(Locale.US);
    boolean hasDns = false;
    // 2 is the dNSName type of a subject alternative name.
    List<String> altNames = getSubjectAltNames(cert, 2);
    for (String altName : altNames) {
      hasDns = true;
      if (matchesDomain(hostName, altName)) {
        return true;
      }
    }

    // The CN is consulted only when the certificate has no DNS entries at all. A non-matching DNS
    // entry never falls back to it.
    if (!hasDns) {
      X500Principal principal = cert.getSubjectX500Principal();
      // Without DNS entries, fall back to the first CN attribute of the subject name.
      X500NameParser parser = new X500NameParser(principal, 1);
      parser.pos = 0;
      parser.beg = 0;
      parser.end = 0;
      parser.cur = 0;
      parser.chars = parser.dn.toCharArray();
      String attributeType = parser.nextAttributeType();
      String cn = null;
      if (attributeType != null) {
        while (parser.pos != parser.length) {
          char first = parser.chars[parser.pos];
          String value;
          if (first == '"') {
            value = parser.quotedValue();
          } else if (first == '#') {
            value = parser.hexValue();
          } else if (first == '+' || first == ',' || first == ';') {
            value = "";
          } else {
            value = parser.escapedValue();
          }
          if ("cn".equalsIgnoreCase(attributeType)) {
            cn = value;
            break;
          }
          if (parser.pos >= parser.length) {
            break;
          }
          char separator = parser.chars[parser.pos];
          if (separator != ',' && separator != ';' && separator != '+') {
            // A value must be followed by a separator or the end of the name. Anything else throws
            // instead of returning false.
            throw new IllegalStateException("Malformed DN: " + parser.dn);
          }
          parser.pos++;
          attributeType = parser.nextAttributeType();
          if (attributeType == null) {
            throw new IllegalStateException("Malformed DN: " + parser.dn);
          }
        }
      }
      if (cn != null) {
        return matchesDomain(hostName, cn);
      }
    }

    return false;
  }

  public final boolean matchesDomain(String hostName, String pattern) {
    // Basic sanity checks
    if (hostName == null || hostName.length() == 0 || hostName.startsWith(".") ||
        hostName.endsWith("..")) {
      // Invalid domain name
      return false;
    }
    if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") ||
        pattern.endsWith("..")) {
      // Invalid pattern/domain name
      return false;
    }

    // Treat both names as absolute domain names by appending a trailing dot where missing.
    if (!hostName.endsWith(".")) {
      // With the dot appended, "example.com" and "example.com." compare equal.
      hostName += '.';
    }
    if (!pattern.endsWith(".")) {
      pattern += '.';
    }
    // hostName and pattern are now absolute (end with '.')
    pattern = pattern.toLowerCase(Locale.US);

    // Wildcard pattern must be "*." followed with a non-empty domain.
    // A "*" in any other pattern part is invalid and therefore does not match anything.
    if (!pattern.contains("*")) {
      return hostName.equals(pattern);
    }
    if (!pattern.startsWith("*.")
        || pattern.indexOf('*', 1) != -1) {
      return false;
    }
    // hostName must be at least as long as the pattern.
    if (hostName.length() < pattern.length()) {
      return false;
    }

    // A bare "*." would match every single-label host, so it is rejected.
    if ("*.".equals(pattern)) {
      return false;
    }

    // hostName must end in the pattern's domain, and the wildcard may cover only a single label.
    String domain = pattern.substring(1);
    if (!hostName.endsWith(domain)) {
      return false;
    }

    // For "*.example.com." the host "a.example.com." has no dot before the domain and matches,
    // while "a.b.example.com." has one and does not.
    int domainStartIndex = hostName.length() - domain.length();
    return domainStartIndex <= 0 || hostName.lastIndexOf('.', domainStartIndex - 1) == -1;
  }

  @Override
  public boolean verify(String host, SSLSession sslSession) {
    try {
      Certificate[] certificates = sslSession.getPeerCertificates();
      // Only the first peer certificate is checked. An unverified peer throws an SSLException
      // subclass and yields false.
      return matchesCertificate(host, (X509Certificate) certificates[0]);
    } catch (SSLException e) {
      return false;
    }
  }
}
