/*
 * Marshals a workflow configuration to XML with JAXB and checks how the status array is written.
 * It then unmarshals the XML and compares every field with the original.
 */
package za.co.sb.platform.to.gwf;

import static org.junit.Assert.assertTrue;
import static za.co.sb.platform.to.TestSupport.assertSameFields;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class GenericWorkflowConfigTOTest {

  @Test
  public void marshalsToXmlAndBack() throws Exception {
    GenericWorkflowConfigTO config = new GenericWorkflowConfigTO("WF-1", new String[] { "OPEN", "CLOSED" }, "Approve",
        "java:app/PaymentService", "java:app/PaymentEntityService");
    JAXBContext context = JAXBContext.newInstance(GenericWorkflowConfigTO.class);
    StringWriter xml = new StringWriter();
    context.createMarshaller().marshal(config, xml);
    // The exact text fixes the wrapper and item element names and the order OPEN then CLOSED.
    assertTrue(xml.toString(), xml.toString().contains(
        "<workflowStatuses><workflowStatus>OPEN</workflowStatus><workflowStatus>CLOSED</workflowStatus></workflowStatuses>"));

    Object read = context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    // The status array is compared element by element through the Object[] branch of
    // assertSameFields.
    assertSameFields("config", config, read);
  }
}
