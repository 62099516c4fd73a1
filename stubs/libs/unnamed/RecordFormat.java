package unnamed;

import com.google.zxing.BarcodeFormat;

/** Stand-in for ZXing's BarcodeFormat under the reader's name: one constant for each served format. */
public enum RecordFormat {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417, QR_CODE,
    RSS_14, RSS_EXPANDED, UPC_A, UPC_E, UPC_EAN_EXTENSION;

    /** The served format of the same name. */
    public BarcodeFormat toBarcodeFormat() {
        return BarcodeFormat.valueOf(name());
    }
}
