// Stands in for the scanner plugin's barcode-to-map conversion sent to Dart.
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.HashMap;
import java.util.Map;

public final class BarcodeMapper {
    public static Map toResult(Barcode barcode) {
        HashMap map = new HashMap();
        map.put("rawValue", barcode.getRawValue());
        map.put("format", barcode.getFormat());
        return map;
    }
}
