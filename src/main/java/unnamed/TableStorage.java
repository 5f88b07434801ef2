package unnamed;

public abstract class TableStorage {
    /** Tạo mảng lưu bảng băm với số phần tử là lũy thừa 2 (2^1 -> 2^30). */
    public static Object createTable(int size) {
        if (size >= 2
                && size <= 1073741824
                && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            } else {
                return size <= 65536 ? new short[size] : new int[size];
            }
        } else {
            Logger.reportError(Errors.message(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
    }

    /** Lấy các bit của mask nằm ngoài mask2 và các bit của merged nằm trong mask2. */
    public static int maskedMerge(int mask, int merged, int mask2) {
        return mask & ~mask2 | merged & mask2;
    }

    /** Tìm key trong bảng băm và gỡ nó khỏi chuỗi; trả về chỉ số hoặc -1 nếu không có. */
    public static int findIndex(Object key, Object values, int s, Object currentKey, int[] currentValue, Object[] targetKey, Object[] targetValue) {
        int hash = Hashing.smearedHash(key);
        int index = hash & s;
        int hashEntry = getTableValue(index, currentKey);

        int lastElementIndex;
        if (hashEntry == 0) {
            lastElementIndex = -1;
        } else {
            int hashPrefix = hash & ~s;
            int previousIndex = -1;

            while (true) {
                int entryIndex = hashEntry - 1;
                int entry = currentValue[entryIndex];
                int entryPrefix = entry & ~s;
                if (entryPrefix == hashPrefix && GuavaObjects.equal(key, targetKey[entryIndex]) && (targetValue == null || GuavaObjects.equal(values, targetValue[entryIndex]))) {
                    int next = entry & s;
                    if (previousIndex == -1) {
                        setTableValue(currentKey, index, next);
                        lastElementIndex = entryIndex;
                    } else {
                        currentValue[previousIndex] = maskedMerge(currentValue[previousIndex], next, s);
                        lastElementIndex = entryIndex;
                    }
                    break;
                }

                hashEntry = currentValue[entryIndex] & s;
                if (hashEntry == 0) {
                    lastElementIndex = -1;
                    break;
                }

                previousIndex = entryIndex;
            }
        }

        return lastElementIndex;
    }

    /** Lấy giá trị (loại byte, short hoặc int) ở vị trí index của bảng băm. */
    public static int getTableValue(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[])table)[index] & 255;
        } else {
            return table instanceof short[] ? ((short[])table)[index] & '\uffff' : ((int[])table)[index];
        }
    }

    /** Đặt giá trị vào vị trí trong mảng lưu bảng băm. */
    public static void setTableValue(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)value;
        } else if (table instanceof short[]) {
            ((short[])table)[index] = (short)value;
        } else {
            ((int[])table)[index] = value;
        }
    }
}
