/*
 * Round-trips the account type query, built with its two-argument constructor, and a fully set
 * result through Data, checking that every field comes back.
 */
package za.co.sb.platform.to.iswaccounttype;

import static za.co.sb.platform.to.TestSupport.assertRoundTrip;

import org.junit.Test;

public class ISWAccTypeTest {

  @Test
  public void queryAndResultRoundTrip() throws Exception {
    assertRoundTrip(new ISWAccTypeQueryTO("0012345678", "ZAR"));

    ISWAccTypeResultTO result = new ISWAccTypeResultTO();
    result.setAccountGroup("CURRENT");
    result.setCode("CA");
    result.setDescription("Current account");
    assertRoundTrip(result);
  }
}
