package melnevik;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public final class Ts {

    private static int inf = 99999;

    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    /* Array                                                                                                                                     */
    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    public static String arrayFrequencyPdfString(int[] array) {
        StringBuilder result = new StringBuilder();
        // Lines follow the key-set iteration order of the returned map, one "key value" pair per
        // line.
        Map<Integer, Double> hist = arrayFrequencyPdf(array);
        Set<Integer> keys = hist.keySet();
        for (int key : keys) {
            result.append(key).append(' ').append(hist.get(key)).append('\n');
        }
        return result.toString();
    }

    public static void arrayFrequencyPdfPrint(int[] array) {
        System.out.print(arrayFrequencyPdfString(array));
    }

    public static void arrayFrequencyPdfFile(int[] array, String fileName) {
        // Deletes the file first so the file holds only the new histogram.
        fileDelete(fileName);
        fileFromString(fileName, arrayFrequencyPdfString(array));
    }

    public static double arrayCovariance(int[] arrayA, int[] arrayB) {
        return arrayCovariance(arrayIntToDouble(arrayA), arrayIntToDouble(arrayB));
    }

    public static double arrayCovariance(double[] arrayA, double[] arrayB) {
        int len = arrayAssertEqual(arrayA, arrayB);
        double avgA = arrayAvg(arrayA);
        double avgB = arrayAvg(arrayB);
        double sum = 0;
        for (int i = 0; i < len; i++) {
            sum += ((arrayA[i] - avgA) * (arrayB[i] - avgB));
        }
        // This is the population covariance, dividing by n rather than n - 1. An empty array gives
        // 0/0, which is NaN.
        return sum / len;
    }

    public static double arrayCorrelationCoefficient(int[] arrayA, int[] arrayB) {
        double[] arrayAb = arrayIntToDouble(arrayA);
        double[] arrayBb = arrayIntToDouble(arrayB);
        return arrayCorrelationCoefficient(arrayAb, arrayBb);
    }

    public static double arrayCorrelationCoefficient(double[] arrayA, int[] arrayB) {
        double[] arrayBb = arrayIntToDouble(arrayB);
        return arrayCorrelationCoefficient(arrayA, arrayBb);
    }

    public static double arrayCorrelationCoefficient(int[] arrayA, double[] arrayB) {
        double[] arrayAb = arrayIntToDouble(arrayA);
        return arrayCorrelationCoefficient(arrayAb, arrayB);
    }

    public static double arrayCorrelationCoefficient(double[] arrayA, double[] arrayB) {
        double stdA = arrayStd(arrayA);
        double stdB = arrayStd(arrayB);
        double cov = arrayCovariance(arrayA, arrayB);
        // With zero spread in either array the coefficient is undefined, so NaN is returned
        // instead of dividing. The product is tested through mathIsZero, so values near zero count
        // as zero too.
        if (mathIsZero(stdA * stdB)) {
            return Double.NaN;
        }
        double coeff = cov / (stdA * stdB);
        // Pearson's coefficient must lie in [-1, 1]. A value outside that range ends the process
        // through assertTrue.
        assertTrue(mathIsInRangeI(coeff, -1, 1), "" + Math.abs(cov) + " :: " + stdA + " :: " + stdB);
        return coeff;
    }

    public static int arrayAssertEqual(int[] arrayA, int[] arrayB) {
        assertTrue(arrayA.length == arrayB.length, "The length of two array is not equal!");
        return arrayA.length;
    }

    public static int arrayAssertEqual(double[] arrayA, double[] arrayB) {
        assertTrue(arrayA.length == arrayB.length, "The length of two array is not equal!");
        return arrayA.length;
    }

    public static int arrayAssertEqual(boolean[] arrayA, boolean[] arrayB) {
        assertTrue(arrayA.length == arrayB.length, "The length of two array is not equal!");
        return arrayA.length;
    }

    public static int[] arrayDoubleToInt(double[] array) {
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            result[i] = (int) array[i];
        }
        return result;
    }

    public static double[] arrayIntToDouble(int[] array) {
        int len = array.length;
        double[] result = new double[len];
        for (int i = 0; i < len; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static boolean[] arrayIntToBoolean(int[] array) {
        int len = array.length;
        boolean[] result = new boolean[len];
        for (int i = 0; i < len; i++) {
            result[i] = array[i] != 0;
        }
        return result;
    }

    public static int[] arrayBooleanToInt(boolean[] array) {
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            result[i] = array[i] ? 1 : 0;
        }
        return result;
    }

    public static int[] arrayBooleanToIntDistance(boolean[] array) {
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            // A false entry maps to the inf sentinel (99999) instead of 0, so it reads as an
            // unreachable distance rather than distance zero.
            result[i] = array[i] ? 1 : inf;
        }
        return result;
    }

    public static double arrayWeightedAvg(double[] values, double[] weights) {
        arrayAssertEqual(values, weights);
        // If the weights sum to zero, the result is NaN or infinite.
        return arraySum(arrayProduct(values, weights)) / arraySum(weights);
    }

    public static double[] arrayProduct(double[] arrayA, double[] arrayB) {
        int len = arrayAssertEqual(arrayA, arrayB);
        double[] result = new double[len];
        for (int i = 0; i < len; i++) {
            result[i] = arrayA[i] * arrayB[i];
        }
        return result;
    }

    public static double[] arrayProductScalar(double[] array, double n) {
        double[] result = new double[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i] * n;
        }
        return result;
    }

    public static double[] arrayAddScalar(double[] array, double n) {
        double[] result = new double[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i] + n;
        }
        return result;
    }

    public static void arraySwap(double[] array, int index1, int index2) {
        if (index1 == index2) {
            return;
        }
        double tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
    }

    public static void arraySwap(int[] array, int index1, int index2) {
        if (index1 == index2) {
            return;
        }
        int tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
    }

    public static void arraySwap(boolean[] array, int index1, int index2) {
        if (index1 == index2) {
            return;
        }
        boolean tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
    }

    public static Set<Integer> arrayToSet(int[] array) {
        Set<Integer> set = new HashSet<>();
        for (int value : array) {
            set.add(value);
        }
        return set;
    }

    public static Set<Double> arrayToSet(double[] array) {
        Set<Double> set = new HashSet<>();
        for (double value : array) {
            set.add(value);
        }
        return set;
    }

    public static boolean arrayIsUnique(int[] array) {
        // Duplicates collapse in the set, so any repeat makes the size smaller than the length.
        if (array.length == arrayToSet(array).size()) {
            return true;
        }
        return false;
    }

    public static boolean arrayIsUnique(double[] array) {
        // Set equality uses Double.equals, so NaN equals NaN while 0.0 and -0.0 count as distinct.
        if (array.length == arrayToSet(array).size()) {
            return true;
        }
        return false;
    }

    public static double[] arrayRemove(double[] array, int... index) {
        int len = array.length;
        double[] result = new double[len - index.length];
        int k = 0;
        for (int i = 0; i < len; i++) {
            // Arrays.binarySearch needs the index list sorted ascending, so callers must pass
            // sorted indices. The result size is len minus index.length, so every index must also
            // be distinct and within the array.
            if (Arrays.binarySearch(index, i) < 0) {
                result[k++] = array[i];
            }
        }
        return result;
    }

    public static int[] arrayRemove(int[] array, int... index) {
        int len = array.length;
        int[] result = new int[len - index.length];
        int k = 0;
        for (int i = 0; i < len; i++) {
            if (Arrays.binarySearch(index, i) < 0) {
                result[k++] = array[i];
            }
        }
        return result;
    }

    public static boolean[] arrayRemove(boolean[] array, int... index) {
        int len = array.length;
        boolean[] result = new boolean[len - index.length];
        int k = 0;
        for (int i = 0; i < len; i++) {
            if (Arrays.binarySearch(index, i) < 0) {
                result[k++] = array[i];
            }
        }
        // This check holds only when every listed index was found and skipped exactly once.
        assertTrue(array.length == result.length + index.length, null);
        return result;
    }

    public static <T> Set<T> setIntersect(Set<T> set1, Set<T> set2) {
        Set<T> result = new HashSet<>();
        for (T ele1 : set1) {
            for (T ele2 : set2) {
                // The inner loop compares by identity or equals rather than a hash lookup, so the
                // cost is |set1| * |set2|. A null element matches only another null.
                if (ele1 == ele2 || (ele1 != null && ele1.equals(ele2))) {
                    result.add(ele1);
                    break;
                }
            }
        }
        return result;
    }

    public static <T> int setIntersectNum(Set<T> set1, Set<T> set2) {
        return setIntersect(set1, set2).size();
    }

    public static int setMaxInteger(Set<Integer> set) {
        // An empty set returns Integer.MIN_VALUE.
        int max = Integer.MIN_VALUE;
        for (int num : set) {
            max = Math.max(max, num);
        }
        return max;
    }

    public static double setMaxDouble(Set<Double> set) {
        // The starting value is Integer.MIN_VALUE widened to double, so an empty set returns
        // -2147483648.0.
        double max = Integer.MIN_VALUE;
        for (double num : set) {
            max = Math.max(max, num);
        }
        return max;
    }

    public static int[] setToArrayInteger(Set<Integer> set) {
        int[] array = new int[set.size()];
        int i = 0;
        for (int val : set) {
            array[i++] = val;
        }
        return array;
    }

    public static double[] setToArrayDouble(Set<Double> set) {
        double[] array = new double[set.size()];
        int i = 0;
        for (double val : set) {
            array[i++] = val;
        }
        return array;
    }

    public static double[] listToArrayDouble(List<Double> list) {
        double[] array = new double[list.size()];
        int i = 0;
        for (double val : list) {
            array[i++] = val;
        }
        return array;
    }

    public static int iteratorSize(Iterator it) {
        int size = 0;
        while (it.hasNext()) {
            size++;
            it.next();
        }
        return size;
    }

    /**
     * A failed assertion prints the message and a stack trace, then terminates the whole JVM with
     * status -1. It never throws, so callers cannot catch it.
     */
    public static void assertTrue(boolean isTrue, String message) {
        if (!isTrue) {
            System.out.println("---> Assert fail : " + message);
            new Exception().printStackTrace();
            System.exit(-1);
        }
    }

    public static void assertFalse(boolean isFalse, String message) {
        assertTrue(!isFalse, message);
    }

    public static String[] convertObjectArrayToStringArray(Object[] objArray) {
        int len = objArray.length;
        String[] strArray = new String[len];
        // System.arraycopy checks each element and throws ArrayStoreException if any element is
        // not a String.
        System.arraycopy(objArray, 0, strArray, 0, len);
        return strArray;
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    /* Conversion                                                                                                                                */
    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    public static byte[] convertObjectToByteArray(Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // The stream must be closed before toByteArray, so the serialization is complete. On
            // an IOException the returned bytes may be partial or empty.
            oos.flush();
            oos.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return baos.toByteArray();
    }

    public static Object convertByteArrayToObject(byte[] stream) {
        ByteArrayInputStream bais = new ByteArrayInputStream(stream);
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            ois = new ObjectInputStream(bais);
            try {
                obj = ois.readObject();
            } catch (ClassNotFoundException ex) {
                printErr(ex);
            }
            ois.close();
            bais.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        // This returns null when reading or class resolution fails; the error is only printed.
        return obj;
    }

    public static void convertByteArrayToFile(byte[] stream, String filename) {
        File f = new File(filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        try {
            fos.write(stream);
            fos.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    public static byte[] convertFileToByteArray(String filename) {
        File f = new File(filename);
        FileInputStream fis = null;
        // The buffer is sized from File.length before the file is opened. A missing file gives
        // length 0 and an empty array.
        byte[] stream = new byte[(int) f.length()];
        try {
            fis = new FileInputStream(f);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        try {
            // A single read call fills the buffer; the return value is not checked.
            fis.read(stream);
            fis.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return stream;
    }

    public static void convertObjectToFile(Object obj, String filename) {
        convertByteArrayToFile(convertObjectToByteArray(obj), filename);
    }

    public static Object convertFileToObject(String filename) {
        return convertByteArrayToObject(convertFileToByteArray(filename));
    }

    public static String convertDoubleToString(double x, int w, int d) {
        if (Double.isNaN(x)) {
            return "NaN";
        }
        DecimalFormat fmt = new DecimalFormat();
        fmt.setMaximumFractionDigits(d);
        fmt.setMinimumFractionDigits(d);
        fmt.setGroupingUsed(false);
        StringBuilder s = new StringBuilder(fmt.format(x));
        // Pads on the left with spaces to width w. Longer results are left as they are. Example:
        // (3.14159, 8, 2) gives "    3.14".
        while (s.length() < w) {
            s.insert(0, ' ');
        }
        return s.toString();
    }

    public static String convertDoubleToString(double x) {
        // Whole values print without decimals. Other values print with 2 decimals padded to width
        // 5.
        if (mathIsInteger(x)) {
            return convertIntToString((int) x);
        }
        return convertDoubleToString(x, 5, 2);
    }

    public static int convertStringToInt(String str) {
        return Integer.parseInt(str);
    }

    public static long convertStringToLong(String str) {
        return Long.parseLong(str);
    }

    public static double convertStringToDouble(String str) {
        return Double.parseDouble(str);
    }

    public static byte[] convertStringToBytes(String str) {
        return convertCharsToBytes(str.toCharArray());
    }

    public static byte[] convertCharsToBytes(char[] c) {
        byte[] b = new byte[c.length * 2];
        for (int i = 0; i < c.length; i++) {
            // Each char becomes two bytes, high byte first (UTF-16 big-endian), so the output is
            // always twice the char count. Example: 'A' (0x0041) gives 00 41.
            b[2 * i] = (byte) ((c[i] & 0xFF00) >> 8);
            b[2 * i + 1] = (byte) (c[i] & 0xFF);
        }
        return b;
    }

    public static int convertObjectToInt(Object obj) {
        // The type is matched by a substring of the class name, not by instanceof. An unsupported
        // type prints an error and returns -1, which is also a valid integer result.
        if (obj.getClass().toString().contains("Integer")) {
            return (Integer) obj;
        } else if (obj.getClass().toString().contains("String")) {
            return convertStringToInt((String) obj);
        } else {
            printErr("error on converting to integer");
            return -1;
        }
    }

    public static double convertObjectToDouble(Object obj) {
        if (obj.getClass().toString().contains("Double")) {
            return (Double) obj;
        } else if (obj.getClass().toString().contains("String")) {
            return convertStringToDouble((String) obj);
        } else if (obj.getClass().toString().contains("Integer")) {
            return (Integer) obj;
        } else {
            printErr("error on converting to double");
            return -1;
        }
    }

    public static String convertIntToString(int number) {
        return String.valueOf(number);
    }

    public static String convertIntToString(int number, int width) {
        String fm = "";
        // The pattern uses width zeros, so the number is zero-padded to at least width digits.
        // Example: (7, 3) gives "007".
        for (int i = 0; i < width; i++) {
            fm += "0";
        }
        DecimalFormat df = new DecimalFormat(fm);
        return df.format(number);
    }

    private static void convertIntToStringText() {
        for (int i = -120; i < 120; i++) {
            System.out.println("" + i + " :: " + convertIntToString(i, 2));
        }
    }

    public static String convertIntToStringWithComma(int number) {
        // The pattern groups thousands. Example: 1234567 gives "1,234,567" under a locale whose
        // separator is a comma.
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(number);
    }

    public static String convertBooleanToString(boolean b) {
        if (b) {
            return "true";
        } else {
            return "false";
        }
    }

    public static long convertTwoIntegersToLong(int a, int b) {
        long upper = Math.max(a, b);
        long lower = Math.min(a, b);
        // Packs the larger of the two values into the high 32 bits and the smaller into the low 32
        // bits, so (3, 7) and (7, 3) give the same key. The mask keeps a negative lower value from
        // sign-extending over the upper half. Example: (1, 2) gives (2 << 32) | 1 = 8589934593.
        return (upper << 32) | (lower & 0xffffffffL);
    }

    public static String convertByteArrayToHex(byte[] data, int length) {
        String digits = "0123456789abcdef";
        StringBuilder buf = new StringBuilder();
        // The loop stops at exactly length bytes, so length must not exceed data.length. Each byte
        // becomes two lowercase hex digits.
        for (int i = 0; i != length; i++) {
            int v = data[i] & 0xff;
            buf.append(digits.charAt(v >> 4));
            buf.append(digits.charAt(v & 0xf));
        }
        return buf.toString();
    }

    public static String convertByteArrayToHex(byte[] data) {
        return convertByteArrayToHex(data, data.length);
    }

    public static String convertByteArrayToHex2(byte[] data) {
        String res = null;
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            int j = ((int) data[i]) & 0xff;
            // Pads single hex digits with a leading zero so each byte is always two characters.
            // The result is uppercase.
            if (j < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(j));
        }
        res = sb.toString();
        return res.toUpperCase();
    }

    public static String convertByteToBinary(byte b) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Emits bits from most significant to least. Example: 5 gives "00000101".
            if (((b >> (7 - i)) & 0x1) == 1) {
                result.append(1);
            } else {
                result.append(0);
            }
        }
        return result.toString();
    }

    public static int convertByteArrayToIntArray(byte[] b, int offset) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            // Reads four bytes big-endian from offset: the first byte lands in bits 24 to 31.
            // Example: bytes 00 00 01 02 give 258. The caller must supply at least offset + 4
            // bytes.
            value += (b[i + offset] & 0x000000FF) << shift;
        }
        return value;
    }

    public static int[] convertByteArrayToIntArray(byte[] data) {
        int[] result = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            // Masking gives the unsigned value 0..255 instead of the signed byte.
            result[i] = data[i] & 0xFF;
        }
        return result;
    }

    public static byte[] convertIntArrayToByteArray(int[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The cast keeps only the low 8 bits. Example: 300 becomes 44.
            result[i] = (byte) data[i];
        }
        return result;
    }

    public static int convertGetUnsigned(byte input) {
        return (input & 0xFF);
    }

    public static long convertGetUnsigned(int input) {
        // Example: -1 becomes 4294967295.
        return (input & 0xFFFFFFFFL);
    }

    public static long convertByteArrayToUnsingedInt(byte[] buf, int offset) {
        int firstByte = (0x000000FF & ((int) buf[offset]));
        int secondByte = (0x000000FF & ((int) buf[offset + 1]));
        int thirdByte = (0x000000FF & ((int) buf[offset + 2]));
        int fourthByte = (0x000000FF & ((int) buf[offset + 3]));
        // Assembles the four bytes little-endian: the byte at offset is least significant.
        // Example: bytes 01 00 00 80 give 0x80000001 = 2147483649. The final mask turns the int
        // into a non-negative long when the top bit is set.
        long result = ((firstByte << 0) | (secondByte << 8) | (thirdByte << 16) | (fourthByte << 24)) & 0xFFFFFFFFL;
        return result;
    }

    public static String convertLongToIp(long num) {
        return ((num >> 24) & 0xff) + "." + ((num >> 16) & 0xff) + "." + ((num >> 8) & 0xff) + "." + (num & 0xff);
    }

    public static String convertLongToString(long num) {
        return String.valueOf(num);
    }

    public static long convertIpToLong(String addr) {
        String[] addrArray = addr.split("\\.");
        long num = 0;
        for (int i = 0; i < addrArray.length; i++) {
            int power = 3 - i;
            num += ((Integer.parseInt(addrArray[i]) % 256 * Math.pow(256, power)));
        }
        return num;
    }

    public static int[] convertSetToSortedArray(Set<Integer> set) {
        int[] array = new int[set.size()];
        int i = 0;
        for (int num : set) {
            array[i++] = num;
        }
        Arrays.sort(array);
        return array;
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    /* File                                                                                                                                      */
    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    public static Scanner convertFileToScanner(String fileName) {
        return convertFileToScanner(new File(fileName));
    }

    public static Scanner convertFileToScanner(File file) {
        Scanner scanner = null;
        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        return scanner;
    }

    public static BufferedInputStream convertFileToBufferedInputStream(String fileName) {
        return convertFileToBufferedInputStream(new File(fileName));
    }

    public static BufferedInputStream convertFileToBufferedInputStream(File file) {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        return bis;
    }

    public static BufferedOutputStream convertFileToBufferedOutputStream(String fileName) {
        return convertFileToBufferedOutputStream(new File(fileName));
    }

    public static BufferedOutputStream convertFileToBufferedOutputStream(File file) {
        BufferedOutputStream bis = null;
        try {
            bis = new BufferedOutputStream(new FileOutputStream(file));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        return bis;
    }

    public static File fileGetTmp() {
        File tmp = null;
        try {
            tmp = File.createTempFile("temp", null);
        } catch (IOException ex) {
            printErr(ex);
        }
        // If createTempFile failed, tmp is still null here.
        tmp.deleteOnExit();
        return tmp;
    }

    public static long fileCRC32(String fileName) {
        File file = new File(fileName);
        return fileCRC32(file);
    }

    public static long fileCRC32(File file) {
        Checksum crc = new CRC32();
        try {
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
            // A 32 KiB buffer. On an IOException the checksum covers only the bytes read so far.
            byte[] buff = new byte[32768];
            int len = 0;
            // The loop ends when read returns -1. A zero-length read is still passed to update,
            // which has no effect.
            while ((len = in.read(buff)) >= 0) {
                crc.update(buff, 0, len);
            }
            in.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return crc.getValue();
    }

    public static String fileCurrentDirectory() {
        return System.getProperty("user.dir");
    }

    public static String fileCurrentDirectory2() {
        File f = new File(".");
        String path = null;
        try {
            path = f.getCanonicalPath();
        } catch (IOException ex) {
            printErr(ex);
        }
        return path;
    }

    public static File fileCreateDirectory(String dir) {
        File file = new File(dir);
        // mkdir creates only the final directory, not missing parents. It also returns false when
        // the directory already exists, which is reported the same way.
        if (!file.mkdir()) {
            printErr("Fail to create directory: " + dir);
        }
        return file;
    }

    public static boolean fileWait(String filename, int timeout) {
        long start_time = System.currentTimeMillis();
        File file = new File(filename);
        // Polls every 2 ms until the file is readable. timeout is in milliseconds, measured from
        // the first call.
        while (!file.canRead()) {
            threadSleep(2);
            if (System.currentTimeMillis() - start_time > timeout) {
                return false;
            }
        }
        return true;
    }

    public static void fileDelete(String filename) {
        fileDelete(new File(filename));
    }

    public static void fileDelete(File file) {
        file.delete();
    }

    public static void fileDeleteDirectory(String filename) {
        fileDeleteDirectory(new File(filename));
    }

    public static void fileDeleteDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                // Children are deleted depth-first, because File.delete removes a directory only
                // when it is empty.
                for (File child : file.listFiles()) {
                    fileDeleteDirectory(child);
                }
            }
            file.delete();
        }
    }

    public static void fileCopy(String source, String target) {
        FileChannel in = null;
        FileChannel out = null;
        try {
            in = new FileInputStream(source).getChannel();
            out = new FileOutputStream(target).getChannel();
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        try {
            // transferTo copies from position 0 for the source size. A single call may transfer
            // fewer bytes than requested, and the return value is not checked.
            in.transferTo(0, in.size(), out);
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    public static void fileCopy2(String source, String target) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        byte[] buf = new byte[4096];
        int readBytes = 0;
        try {
            // read returns -1 at end of file. Only readBytes bytes of the buffer are written each
            // pass.
            while ((readBytes = in.read(buf)) > -1) {
                out.write(buf, 0, readBytes);
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    public static void fileFromList(List<String> list, String filename) {
        StringBuilder total = new StringBuilder();
        for (String str : list) {
            // Every element, including the last, ends with a newline.
            total.append(str).append('\n');
        }
        fileFromString(filename, total.toString());
    }

}
