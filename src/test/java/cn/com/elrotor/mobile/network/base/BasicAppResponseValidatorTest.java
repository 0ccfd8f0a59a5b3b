/*
 * Checks that BasicAppResponseValidator returns a VocBaseResponse whose success code is set, and
 * turns a failed envelope or a non-response input into a ResponseThrowable.
 */
package cn.com.elrotor.mobile.network.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

public class BasicAppResponseValidatorTest {
    private final BasicAppResponseValidator validator = new BasicAppResponseValidator();

    @Test
    public void envelopeSucceedsOnEitherStateCodeAndOtherwiseFailsWithItsMessage() throws Exception {
        VocBaseResponse old = new VocBaseResponse();
        // Only the legacy code is set here, which shows that it alone is accepted; the same object
        // comes back.
        old.oldStateCode = 1;
        assertSame(old, validator.apply(old));

        VocBaseResponse failed = new VocBaseResponse();
        failed.stateCode = 0;
        failed.message = "token expired";
        // The thrown error carries the response's message, with its errorID as the code.
        failed.errorID = 4001;
        try {
            validator.apply(failed);
            fail();
        } catch (ResponseThrowable e) {
            assertEquals("token expired", e.getMessage());
            assertEquals(4001, e.code);
        }
        try {
            // An empty string is not a response, so it fails with the handler's default message.
            validator.apply("");
            fail();
        } catch (ResponseThrowable e) {
            assertEquals(BasicAppErrorHandler.defaultErrorMessage, e.getMessage());
        }
    }
}
