/*
 * Checks the IcCardEMV lifecycle: a full open, seek, activate, APDU, move and close session, and
 * that an instance without an open card gets -1 from every call except close.
 */
package android.pt.iccardEMV;

import static org.junit.Assert.*;

import org.junit.Test;

public class IcCardEMVTest {

    @Test
    public void session() {
        IcCardEMV card = new IcCardEMV();
        byte[] out = new byte[4];
        assertEquals("V1.0", IcCardEMV.getVersion());
        assertEquals(0, card.open());
        assertEquals(0, card.seek());
        assertEquals(0, card.activate());
        // Each reply is expected to echo the command and append status 90 00, so a 2-byte command
        // yields 4 bytes.
        assertEquals(4, card.exeAPDU(new byte[] {0, 0x70}, 2, out));
        assertArrayEquals(new byte[] {0, 0x70, (byte) 0x90, 0}, out);
        assertEquals(4, card.exeAPDU(new byte[] {0x10, 0x20}, 2, out));
        assertArrayEquals(new byte[] {0x10, 0x20, (byte) 0x90, 0}, out);
        assertEquals(0, card.move());
        // After move, an exchange is expected to fail with a negative result.
        assertTrue(card.exeAPDU(out, 1, out) < 0);
        assertEquals(0, card.close());
    }

    static void assertUnopened(IcCardEMV card) {
        assertEquals(-1, card.seek());
        assertEquals(-1, card.activate());
        assertEquals(-1, card.exeAPDU(null, 0, null));
        assertEquals(-1, card.move());
        assertEquals(0, card.close());
    }

    @Test
    public void callsBeforeOpenAndAfterFailedOpen() {
        IcCardEMV holder = new IcCardEMV(), other = new IcCardEMV();
        assertUnopened(other);
        assertEquals(0, holder.open());
        // While holder has the card open, a second instance's open is expected to fail.
        assertEquals(-1, other.open());
        assertUnopened(other);
        assertEquals(0, holder.seek());
        assertEquals(0, holder.close());
    }
}
