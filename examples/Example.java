/*
 * Runs one card session: prints open, seek and activate results, sends each argument as a hex APDU
 * and prints its reply, then moves and closes the card.
 */
import android.pt.iccardEMV.IcCardEMV;
import java.util.HexFormat;

public class Example {
    public static void main(String[] args) {
        IcCardEMV card = new IcCardEMV();
        HexFormat hex = HexFormat.of().withUpperCase();
        System.out.println("version " + IcCardEMV.getVersion() + "\nopen " + card.open()
                + "\nseek " + card.seek() + "\nactivate " + card.activate());
        for (String apdu : args) {
            byte[] in = hex.parseHex(apdu), out = new byte[512];
            int ret = card.exeAPDU(in, in.length, out);
            // A negative error return prints no response bytes instead of a negative length.
            System.out.println(apdu + " -> " + ret + " " + hex.formatHex(out, 0, Math.max(ret, 0)));
        }
        System.out.println("move " + card.move() + "\nclose " + card.close());
    }
}
