/*
 * Immutable value holding an attachment's MIME type, file name, description and raw bytes, with
 * equality and hashing by content, including the byte array. The inherited id is fixed at
 * construction and is used only by toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class FileAttachment extends ContentBase {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public FileAttachment(String mimeType, String filename, String description, byte[] data) {
        super("");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final String toString() {
        // Prints the id and the three text fields but not the bytes.
        return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }

    @Override
    public final int hashCode() {
        // Seeds with 17 × 31 = 527 plus the MIME type's hash (0 when null), then folds in the file
        // name and description through Errors.mixHash.
        int result = 527 + (mimeType != null ? mimeType.hashCode() : 0);
        result = Errors.mixHash(result * 31, 31, filename);
        result = Errors.mixHash(result, 31, description);
        // Arrays.hashCode hashes the bytes by content, matching the Arrays.equals test in equals,
        // so two attachments whose bytes sit in different but equal arrays hash alike.
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires an exact class match; null or any other type is unequal.
            if (other != null && FileAttachment.class == other.getClass()) {
                FileAttachment that = (FileAttachment) other;
                if (Objects.equals(mimeType, that.mimeType) && Objects.equals(filename, that.filename) && Objects.equals(description, that.description)) {
                    return Arrays.equals(data, that.data);
                }
            }

            return false;
        }
        return true;
    }
}
