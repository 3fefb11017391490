// Stand-in for androidmads.library.qrgenearator.QRGContents (androidmads QRGenerator library, not served here).
package androidmads.library.qrgenearator;

public final class QRGContents {

    private QRGContents() {
    }

    /** What the encoded data is. */
    public static final class Type {
        /** Plain text, encoded as given. */
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
