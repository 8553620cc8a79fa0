package melnevik;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 工具函数库<br>
 * 我们需要一些在正式的程序中以外不常使用的函数
 */
public final class Ts {
    /**
     * 近似于无穷大的数，用于表示不可达的距离
     */
    private static int inf = 99999;
    
    /**
     * 将文本文件读入一个列表
     * @param filename 文本文件名
     * @return LinkedList
     */
    public static LinkedList<String> fileToList(String filename) {
        LinkedList<String> result = new LinkedList<String>();
        File file = new File(filename);
        FileReader fr = null;
        try {
            fr = new FileReader(file);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        // If opening failed, fr is null and the reader fails on its first read.
        BufferedReader br = new BufferedReader(fr);
        String str = null;
        while (true) {
            str = null;
            try {
                str = br.readLine();
            } catch (IOException ex) {
                printErr(ex);
            }
            if (str == null) {
                break;
            }
            result.add(str);
        }
        try {
            br.close();
            fr.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return result;
    }
    
    /**
     * 将一个字符串写入文件，不会清空原有文件内容
     * @param filename 文件名
     * @param text 写入的字符串
     */
    public static void fileFromString(String filename, String text) {
        File file = new File(filename);
        FileWriter fw;
        try {
            // true means append mode, so earlier file contents are kept.
            fw = new FileWriter(file, true);
            fw.write(text);
            fw.close();
        } catch (IOException ex) {
            printErr(ex);
        }

        return;
    }

    /**
     * 将文本文件读入数组，即输出一个字符串数组<br>
     * 该数组的每一条字符串代表一行
     * @param fileName 文本文件名
     * @return 字符串数组
     */
    public static String[] fileToStringArray(String fileName) {
        FileReader fr = null;
        try {
            fr = new FileReader(new File(fileName));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        BufferedReader br = new BufferedReader(fr);
        int counter;
        String[] result;
        // The file is opened a second time to count lines first, so the array length matches the
        // line count at the time of counting.
        counter = fileCountLines(fileName);
        result = new String[counter];

        for (int i = 0; i < counter; i++) {
            try {
                result[i] = br.readLine();
            } catch (IOException ex) {
                printErr(ex);
            }
        }
        try {
            br.close();
            fr.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return result;
    }
    
    /**
     * 计算文件行数
     * @param fileName 文件名
     * @return int
     */
    public static int fileCountLines(String fileName){
        int count = 0;
        FileReader fr = null;
        try {
            fr = new FileReader(new File(fileName));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        BufferedReader br = new BufferedReader(fr);
        try {
            while (br.readLine() != null) {
                count++;
            }
        } catch (IOException ex) {
            printErr(ex);
        }
        return count;
    }
    
    /**
     * 当每一行文本表示一个向量的时候，将数组的所有向量读入一个平面数组<br>
     * 即输出一个二维数组，由于我们的读取函数使用了扫描仪的方式，所以不必考虑浪费的空白
     * @param filename 文件名称
     * @param degree 向量的维
     * @return double数组
     */
    public static double[][] fileToDoubleArray(String filename, int degree) {
        Scanner scanner = null;
        try {
            scanner = new Scanner(new File(filename));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        // Rows are set by line count, so blank lines still count as rows, and nextDouble then
        // reads past the data or throws.
        int counter = fileCountLines(filename);
        double[][] result = new double[counter][degree];
        for (int i = 0; i < counter; i++) {
            for (int j = 0; j < degree; j++) {
                result[i][j] = scanner.nextDouble();
            }
        }
        scanner.close();
        return result;
    }
    
    /**
     * 当每一行文本表示一个向量的时候，将数组的所有向量读入一个平面数组<br>
     * 即输出一个二维数组，由于我们的读取函数使用了扫描仪的方式，所以不必考虑浪费的空白
     * @param filename 文件名称
     * @param degree 向量的维
     * @return int数组
     */
    public static int[][] fileToIntArray(String filename, int degree) {
        double[][] data;
        data = fileToDoubleArray(filename, degree);
        // Column count comes from row 0, so an empty file (zero rows) throws here.
        int[][] result = new int[data.length][data[0].length];
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[0].length; j++) {
                result[i][j] = (int) data[i][j];
            }
        }
        return result;
    }
    
    /**
     * 将数组写入文件
     * @param data 数组
     * @param filename 文件名
     */
    public static void fileFromArray(int[][] data, String filename) {
        File file = new File(filename);
        FileWriter fw;
        try {
            // Appends. Each row is tab-separated, with a trailing tab before the newline.
            fw = new FileWriter(file, true);
            for (int i = 0; i < data.length; i++) {
                for (int j = 0; j < data[0].length; j++) {
                    fw.write(data[i][j] + "\t");
                }
                fw.write("\n");
            }
            fw.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return;
    }
    
    /**
     * 将平面文本文件读入一维int数组<br>
     * 需要该文本文件中的每一个数字表示一个向量，并且所有数字的个数与数组长度相等，并且均为一维<br>
     * 即返回一个一维数组
     * @param filename 文件名
     * @return int数组
     */
    public static int[] fileToIntArray(String filename) {
        // Expects one number per line. Only the first column of each row is kept.
        return matrix2Dto1D(fileToIntArray(filename, 1));
    }
    
    /**
     * 将一维数组写入文件
     * @param data 数组
     * @param filename 文件名
     */
    public static void fileFromIntArray(int[] data, String filename) {
        fileFromArray(matrix1Dto2D(data), filename);
    }

    /**
     * 显示文本
     * @param filename 文件名
     */
    public static void fileTextPrint(String filename) {
        fileTextPrint(filename, false);
    }

    /**
     * 显示文本
     * @param filename 文件名
     * @param isLineNumber 是否显示行号
     */
    public static void fileTextPrint(String filename, boolean isLineNumber) {
        
        Ts.printBetweenLines(filename);
        String[] strArray = fileToStringArray(filename);
        if (isLineNumber) {
            for (int i = 0; i < strArray.length; i++) {
                // Line numbers start at 0.
                System.out.format("%4d: %s%n", i, strArray[i]);
            }
        } else {
            for (int i = 0; i < strArray.length; i++) {
                System.out.println(strArray[i]);
            }
        }
    }

    /**
     * 检查两个文件是否相同<br>
     * 只要文件内容只要有一个字节的差别，就返回不同<br>
     * 先比较两个文件的CRC值，相同时再逐字节比较
     * @param fileName1 文件1
     * @param fileName2 文件2
     * @return boolean
     */
    public static boolean fileIsIdentical(String fileName1, String fileName2) {

        return fileIsIdentical(new File(fileName1), new File(fileName2));
    }

    /**
     * 检查两个文件是否相同<br>
     * 只要文件内容只要有一个字节的差别，就返回不同<br>
     * 先比较两个文件的CRC值，相同时再逐字节比较
     * @param file1 文件1
     * @param file2 文件2
     * @return boolean
     */
    public static boolean fileIsIdentical(File file1, File file2) {

        long crc1 = fileCRC32(file1);
        long crc2 = fileCRC32(file2);

        // A CRC mismatch is proof enough that the files differ. Equal CRCs can still hide a
        // difference, so the byte-by-byte pass below is still needed.
        if (crc1 != crc2)
        {
            return false;
        }
        BufferedInputStream in1 = convertFileToBufferedInputStream(file1);
        BufferedInputStream in2 = convertFileToBufferedInputStream(file2);

        int c1 = 0, c2 = 0;

        try {

            while (true) {
                // Short-circuit: when file 1 ends, c2 is not read here and keeps the previous
                // byte, which equals c1's old byte, so the extra read below is what sets c2 for
                // the final comparison.
                if ((c1 = in1.read()) == -1 || (c2 = in2.read()) == -1) {
                    //有文件结束时再读一次文件2，两个文件同时结束时c1与c2都为-1
                    c2 = in2.read();
                    in1.close();
                    in2.close();
                    break;
                }
                //如果不相等就结束运行
                if (c1 != c2) {
                    return false;
                }
            }
        } catch (IOException ex) {
            printErr(ex);
        }
        //如果有文件提前结束，这个判断不会通过
        if (c1 == c2) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 将文件压缩，使用GZIP压缩方式
     * @param fileNameNormal 正常的文件名称
     * @param fileNameCompressed 压缩的文件名称
     */
    public static void fileCompressEn(String fileNameNormal, String fileNameCompressed) {
        BufferedInputStream in = convertFileToBufferedInputStream(fileNameNormal);
        try {
            BufferedOutputStream out =
                new BufferedOutputStream(
                    new GZIPOutputStream(
                        new FileOutputStream(fileNameCompressed)));
            byte[] buff = new byte[4096];//文件流的缓存
            int len;
            // read returns -1 at end of stream. A 0-length read writes nothing, so >= 0 is
            // harmless.
            while ((len = in.read(buff)) >= 0) {//读取文件流到缓存区
                out.write(buff, 0, len); //将缓存区的数据写入硬盘
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 将文件解压，使用GZIP解压方式
     * @param fileNameCompressed 压缩的文件名称
     * @param fileNameNormal 正常的文件名称
     */
    public static void fileCompressDe(String fileNameCompressed, String fileNameNormal) {
        BufferedInputStream in = null;
        BufferedOutputStream out = convertFileToBufferedOutputStream(fileNameNormal);
        try {
            in = new BufferedInputStream(
                new GZIPInputStream(
                    new FileInputStream(fileNameCompressed)));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        } catch (IOException ex) {
            printErr(ex);
        }
        try {
            byte[] buff = new byte[4096];//文件流的缓存
            int len;
            while ((len = in.read(buff)) >= 0) {//读取文件流到缓存区
                out.write(buff, 0, len); //将缓存区的数据写入硬盘
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 压缩解压的测试
     */
    private static void fileCompressTest() {

        String normalFileName = "c:/result002.txt";
        String normalFileName2 = "c:/result002_1.txt";
        String compressedFileName = normalFileName + ".gz";
        fileCompressEn(normalFileName, compressedFileName);
        fileCompressDe(compressedFileName, normalFileName2);
        System.out.println("identical? " +
                           fileIsIdentical(normalFileName, normalFileName2));
    }

    /**
     * 将多个文件压缩为一个文件，使用ZIP的方式，这样可以保持文件名信息
     * @param fileList 文件列表
     * @param compressedFile ZIP压缩文件
     */
    public static void fileCompressMultiEn(File[] fileList, File compressedFile) {

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressedFile);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        ZipOutputStream zos = new ZipOutputStream(fos);
        BufferedOutputStream bos = new BufferedOutputStream(zos);
        
        byte[] buff = new byte[4096];//文件流的缓存
        try {
            for (int i=0; i<fileList.length; i++) {
                BufferedInputStream bis = convertFileToBufferedInputStream(fileList[i]);
                // Every file becomes one entry named by its base name only, so two files with the
                // same name in different directories give duplicate entry names.
                zos.putNextEntry(new ZipEntry(fileList[i].getName()));
                int len;
                while ((len = bis.read(buff)) >= 0) {//读取文件流到缓存区
                    bos.write(buff, 0, len); //将缓存区的数据写入
                }
                // Flushes buffered bytes into the current entry before the next putNextEntry.
                // Without it, bytes from this file could be written under the next entry.
                bos.flush();
                bis.close();
            }
            bos.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 将多个文件压缩为一个文件，使用ZIP的方式，这样可以保持文件名信息
     * @param fileListName 文件列表
     * @param compressedFileName ZIP压缩文件
     */
    public static void fileCompressMultiEn(String[] fileListName, String compressedFileName) {
        
        //将文件列表转化为File数组
        int len = fileListName.length;
        File[] fileList = new File[len];
        for (int i=0; i<len; i++) {
            //以String形式的文件列表转换为File形式
            fileList[i] = new File(fileListName[i]);
        }
        
        //使用File数组为接口的函数完成操作
        fileCompressMultiEn(fileList, new File(compressedFileName));
    }

    /**
     * 将多个文件解压<br>
     * 如果指定的目标目录不存在，则会自动创建
     * @param compressedFile ZIP压缩文件
     * @param targetDirectory 目标目录
     */
    public static void fileCompressMultiDe(File compressedFile, File targetDirectory) {

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(compressedFile);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        ZipInputStream zis = new ZipInputStream(fis);
        BufferedInputStream bis = new BufferedInputStream(zis);
        ZipEntry ze = null;
        
        byte[] buff = new byte[4096];//文件流的缓存
        File createdDirectory = null;
        try {
            //如果目标目录存在，并且它真的是一个目录，就不需要创建了
            if (targetDirectory.exists() && targetDirectory.isDirectory()) {
                createdDirectory = targetDirectory;
            } else {
                //则新建一个目录
                createdDirectory = fileCreateDirectory(targetDirectory.getCanonicalPath());
            }
            while ((ze = zis.getNextEntry()) != null)//迭代所有的压缩文件
            {
                // The entry name is joined onto the canonical target directory. The check below
                // drops any entry, such as one containing "../", whose resolved path would land
                // outside that directory.
                String entryPath = createdDirectory.getCanonicalFile() + "/" + ze.getName();
                //跳过会写到目标目录之外的条目
                if (!new File(entryPath).getCanonicalPath().startsWith(
                        createdDirectory.getCanonicalPath() + File.separator)) {
                    continue;
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(entryPath));
                int len = 0;
                // At the end of each entry the ZipInputStream returns -1, so this loop copies
                // exactly one entry's bytes before getNextEntry moves on.
                while ((len = bis.read(buff)) >= 0) { //读取文件流到缓存区
                    bos.write(buff, 0, len); //将缓存区的数据写入硬盘
                }
                bos.close();
            }
            bis.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 将多个文件解压<br>
     * 这个版本使用文件名作为输入接口
     * @param compressedFileName ZIP压缩文件名
     * @param targetDirectoryName 目标目录名
     */
    public static void fileCompressMultiDe(String compressedFileName, String targetDirectoryName) {
        fileCompressMultiDe(new File(compressedFileName), new File(targetDirectoryName));
    }

    /**
     * 测试文件的压缩，不仅可以压缩一个文件，也可以压缩多个文件到一个ZIP文件当中
     */
    private static void fileCompressMultiTest() {

        String[] fileList = {"c:/1.jpg", "c:/result001.txt", "c:/result002.txt", "c:/result003.txt", "c:/result004.txt", "c:/result005.txt", "c:/chart.jpg"};
        fileCompressMultiEn(fileList, "c:/test1.zip");
        fileCompressMultiDe("c:/test1.zip", "c:/love");
    }

    /**
     * 求最小公倍数，调用它只要传递数值的参数，返回也是一个数值变量
     * @param a int
     * @param b int
     * @return int
     */
    public static int mathLCM(int a, int b) {

        int gcd;

        gcd = mathGCD(a, b);

        //封闭合理，即使输入一个0，我们也仍然认为最小公倍数为0
        if (gcd == 0) {
            return 0;
        } else {
            // a*b is computed in int before the division, so large inputs can overflow. Example:
            // lcm(4,6) = 24/2 = 12.
            return Math.abs(a*b/gcd);
        }
    }

    /**
     * 求最大公约数，调用它只要传递数值的参数，返回也是一个数值变量
     * @param a int
     * @param b int
     * @return int
     */
    public static int mathGCD(int a, int b){
        int temp;
        // Euclid's algorithm. Example: (12,18) goes to (18,12), then (12,6), then (6,0), giving 6.
        // A zero argument returns the absolute value of the other one.
        while (b != 0){
            temp = a%b;
            a = b;
            b = temp;
        }
        return Math.abs(a);
    }
    
    /**
     * 求两个数的和，返回值以Double形式给出
     * @param a Number
     * @param b Number
     * @param <T> Number
     * @return Number
     */
    private static <T extends Number> T mathSum(T a, T b) {
        double ar = a.doubleValue();
        double br = b.doubleValue();
        // The result is always a Double whatever T is. Callers bound to another type, such as
        // Integer, get a ClassCastException when they use the value.
        return (T)(Double)(ar+br);
    }

    /**
     * 找到两个数中较大的一个，返回值以Double形式给出
     * @param a Number
     * @param b Number
     * @param <T> Number
     * @return Number
     */
    private static <T extends Number> T mathMax(T a, T b) {
        double ar = a.doubleValue();
        double br = b.doubleValue();

        if (ar > br) {
            return (T)(Double)ar;
        } else {
            return (T)(Double)br;
        }
    }

    /**
     * 找到两个数中较小的一个，返回值以Double形式给出
     * @param a Number
     * @param b Number
     * @param <T> Number
     * @return Number
     */
    private static <T extends Number> T mathMin(T a, T b) {

        double ar = a.doubleValue();
        double br = b.doubleValue();

        if (ar > br) {
            return (T)(Double)br;
        } else {
            return (T)(Double)ar;
        }
    }

    /**
     * 检测两个数是否相等<br>
     * 没有使用直接的比较，而是相减后判断是否为0
     * @param a int 比较的数值
     * @param b int 比较的数值
     * @return boolean 比较结果
     */
    private static boolean mathEqual(int a, int b) {
        // a - b can overflow, yet it is still 0 only when a == b, because int subtraction wraps
        // modulo 2^32.
        int temp = a - b;
        switch (temp) {
        case 0:
            return true;
        default:
            return false;
        }
    }

    /**
     * 检测两个数是否相等<br>
     * 异或的版本，结论与减法版本相同<br>
     * @param a int 比较的数值
     * @param b int 比较的数值
     * @return boolean 比较结果
     */
    private static boolean mathEqual2(int a, int b) {
        int temp = a ^ b;
        switch (temp) {
        case 0:
            return true;
        default:
            return false;
        }
    }

    /**
     * 判断两个小数在给定的小数位数内是否相等<br>
     * @param a double
     * @param b double
     * @param decimal int
     * @return boolean
     */
    public static boolean mathEqual(double a, double b, int decimal) {
        // Both values are truncated toward zero, not rounded. Example with decimal=2: 1.239 and
        // 1.231 both give 123, so they count as equal. scale fits in int only for decimal <= 9.
        int scale = (int) (Math.pow(10, decimal));
        int a_re = (int) (a*scale);
        int b_re = (int) (b*scale);

        if (a_re == b_re) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 钳位或饱和，使得结果在有效的范围内
     * @param original int 原始值
     * @param max int 有效范围的上限
     * @param min int 有效范围的下限
     * @return int 修整之后在有效范围的值
     */
    public static int mathClip(int original, int max, int min) {
        int result = 0;
        result = Math.max(min, original);
        result = Math.min(max, result);
        return result;
    }

    /**
     * 判断一个数字是否为0
     * @param x int
     * @return boolean
     */
    public static boolean mathIsZero(int x) {
        if (x==0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断一个数字是否为0
     * @param x double
     * @return boolean
     */
    public static boolean mathIsZero(double x) {
        if (x==0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断一个数字是否为自然数
     * @param x int
     * @return boolean
     */
    public static boolean mathIsNaturalNumber(int x) {
        if (x>0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 求阶乘，使用循环累乘<br>
     * 对于0<=num<=143是可行范围
     * @param num int
     * @return double
     */
    public static double mathFactorial(int num) {
        // 170! is the largest factorial a double can hold. This method limits the range further,
        // to 143.
        assertTrue(num>=0 && num<=143,
                   "factorial: the range is from 0 to 143");
        double result = 1;
        for (int i=1; i<=num; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 阶乘的斯特林渐近线
     * @param num int
     * @return double
     */
    public static double mathFactorialStirling(int num) {
        // Returns 1 for 0 because sqrt(2*pi*0) would give 0.
        if (num==0) {
            return 1.0;
        }
        assertTrue(num>=0 && num<=142,
                   "factorial: the range is from 0 to 142");
        double result = Math.sqrt(2*Math.PI*num);
        result = result * Math.pow(num, num);
        result = result * Math.pow(Math.E, -num);
        return result;
    }

    /**
     * 排列组合的计算，公式如下：<br>
     * f(n, k) = n!/(n-k)!*k!<br>
     * 要求n-k>=0，否则是无法计算的
     * @param n int
     * @param k int
     * @return double
     */
    public static double mathCombination(int n, int k) {
        // n-k must be >= 0, and n, k and n-k must each be in the factorial range 0..143.
        BigDecimal f_n_k = new BigDecimal(mathFactorial(n-k));
        BigDecimal f_k = new BigDecimal(mathFactorial(k));
        BigDecimal denominator = f_n_k.multiply(f_k);
        return (mathFactorial(n) / denominator.doubleValue());
    }

    /**
     * 求排列组合的斯特林渐近线<br>
     * 公式如下：<br>
     * f(n, k) = n!/(n-k)!*k!<br>
     * 我们假设n足够大；要求n-k>=0，否则无法计算，仍然假设n和k足够大
     * @param n int
     * @param k int
     * @return double
     */
    public static double mathCombinationStirling(int n, int k) {
        double a = Math.pow(2*Math.PI*k, -0.5);
        // n/(n-k) and (n-k)/k use integer division, so the fractions are truncated. Example: n=5,
        // k=2 gives 5/3 = 1. k=0 or k=n causes division by zero.
        a = a * Math.pow(n/(n-k), (n+0.5));
        a = a * Math.pow((n-k)/k, k);
        return a;
    }
    
    /**
     * 求一个数的平方，使用乘法的操作
     * @param n double
     * @return double
     */
    public static double mathPow2(double n) {
        return n * n;
    }

    /**
     * 求一个数的平方，使用乘法的操作
     * @param n int
     * @return int
     */
    public static int mathPow2(int n) {
        return n * n;
    }

    /**
     * 判断是否为偶数，正常书写的代码
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsEven(int n) {
        return (n%2 == 0);
    }

    /**
     * 判断是否为偶数，bit 与的方式
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsEvenFast(int n) {
        // The bit test also works for negative n. Two's complement keeps the low bit as the
        // parity.
        return ((n & 1) == 0);
    }

    /**
     * 判断是否为奇数，正常书写的代码
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsOdd(int n) {
        return !(n%2 == 0);
    }

    /**
     * 判断是否为奇数，bit 与的方式
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsOddFast(int n) {
        // Unlike n%2==1, this stays correct for negative odd n, because -3 % 2 is -1.
        return !((n & 1) == 0);
    }

    /**
     * 判断是否大于0
     * @param n int 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsPositive(int n) {
        return (n > 0);
    }

    /**
     * 判断是否大于0
     * @param n double 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsPositive(double n) {
        return (n > 0.0);
    }

    /**
     * 判断是否小于0
     * @param n int 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsNegative(int n) {
        return (n < 0);
    }

    /**
     * 判断是否小于0
     * @param n double 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsNegative(double n) {
        return (n < 0.0);
    }
    
    /**
     * 判断是否为非数
     * @param n 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsNaN(double n) {
        return Double.isNaN(n);
    }
    
    /**
     * 判断在封闭区间之内
     * @param value double 被判断的数
     * @param from double 区间的起点
     * @param to double 区间的终点
     * @return boolean 判断的结果
     */
    public static boolean mathIsInRangeI(double value, double from, double to) {
        // Written with negation so a NaN value, or a NaN bound, returns false.
        if (!(value >= from) || !(value <= to)) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 判断在开区间之内
     * @param value double 被判断的数
     * @param from double 区间的起点
     * @param to double 区间的终点
     * @return boolean 判断的结果
     */
    public static boolean mathIsInRangeE(double value, double from, double to) {
        if (!(value > from) || !(value < to)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判定一个值是否为整数，使用强制转换来实现
     * @param value x
     * @return boolean
     */
    public static boolean mathIsInteger(double value) {
        // The cast saturates outside the int range, so a large whole double like 1e10 reports
        // false.
        int num = (int) value;
        if (num == value) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 将多个向量一次性的合成一个矩阵，每个向量为一行
     * @param arrays 一群向量的变长列表
     * @return arrays 形成最终的矩阵
     */
    public static double[][] matrixMerge(double[] ... arrays) {
        return arrays;
    }
    
    /**
     * 输出矩阵中的一行向量
     * @param matrix 一个矩阵
     * @param row 返回行的行地址
     * @return arrays 被抽出的一行向量
     */
    public static double[] matrixMergeInverse(double[][] matrix, int row) {
        return matrix[row];
    }

    /**
     * 将只有一列的二维矩阵转换为一维数组，取每一行的第一个元素
     * @param original int[][] 原始矩阵
     * @return int[] 经过转换的矩阵
     */
    public static int[] matrix2Dto1D(int[][] original) {
        int[] result = new int[original.length];
        
        for (int i=0; i<original.length; i++) {
            result[i] = original[i][0];
        }
        return result;
    }

    /**
     * 将一维数组转换为只有一列的二维矩阵
     * @param original int[] 原始矩阵
     * @return int[][] 经过转换的矩阵
     */
    public static int[][] matrix1Dto2D(int[] original) {
        int[][] result = new int[original.length][1];
        
        for (int i=0; i<original.length; i++) {
            result[i][0] = original[i];
        }
        return result;
    }

    /**
     * 显示一个矩阵，缺省的分隔符为空格
     * @param matrixFormal 平面的矩阵格式
     */
    public static void matrixPrint(int[][] matrixFormal) {
        matrixPrint(matrixFormal, ' ');
    }
    
    /**
     * 显示一个矩阵
     * @param matrixFormal 平面的矩阵格式
     * @param divider char
     */
    public static void matrixPrint(int[][] matrixFormal, char divider) {
        for (int i=0; i<matrixFormal.length; i++) {
            arrayPrint(matrixFormal[i], divider);
        }
        return;
    }

    /**
     * 显示一个矩阵，缺省的分隔符为空格
     * @param data 平面的矩阵格式
     */
    public static void matrixPrint(double[][] data) {
        matrixPrint(data, ' ');
    }
    
    /**
     * 显示一个矩阵
     * @param data 平面的矩阵格式
     * @param divider char
     */
    public static void matrixPrint(double[][] data, char divider) {
        for (int i=0; i<data.length; i++) {
            arrayPrint(data[i], divider);
        }
        return;
    }
    
    public static void matrixPrint(boolean[][] data) {
        // true prints as '*', false as a space.
        matrixPrint(data, '*', ' ');
    }
    
    public static void matrixPrint(boolean[][] data, char trueChar, char falseChar) {
        for (int i=0; i<data.length; i++) {
            arrayPrint(data[i], trueChar, falseChar);
        }
        return;
    }

    /**
     * 将原始矩阵复制为一个新的数组
     * @param matrix double[][] 原始数组
     */
    public static double[][] matrixCopy(double[][] matrix) {
        final int numRows = matrix.length;
        double[][] result = new double[numRows][];
        for (int i=0; i<numRows; i++) {
            // Rows are copied one by one, so the copy shares no row arrays with the original.
            result[i] = arrayCopy(matrix[i]);
        }
        return result;
    }

    public static int[][] matrixCopy(int[][] matrix) {
        final int numRows = matrix.length;
        int[][] result = new int[numRows][];
        for (int i=0; i<numRows; i++) {
            result[i] = arrayCopy(matrix[i]);
        }
        return result;
    }

    public static boolean[][] matrixCopy(boolean[][] matrix) {
        final int numRows = matrix.length;
        boolean[][] result = new boolean[numRows][];
        for (int i=0; i<numRows; i++) {
            result[i] = arrayCopy(matrix[i]);
        }
        return result;
    }

    /**
     * 将二维数组用同一个值填充<br>
     * 二维数组是数组的数组，需要逐行填充
     * @param matrix
     * @param value
     */
    public static void matrixFill(boolean[][] matrix, boolean value) { //不能定义为T，方法将无法被调用
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
        return;
    }

    /**
     * 将二维数组用同一个值填充<br>
     * 二维数组是数组的数组，需要逐行填充
     * @param matrix
     * @param value
     */
    public static void matrixFill(double[][] matrix, double value) { //不能定义为T，方法将无法被调用
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
        return;
    }

    /**
     * 将整数型二维数组用同一个值填充<br>
     * 二维数组是数组的数组，需要逐行填充
     * @param matrix
     * @param value
     */
    public static void matrixFill(int[][] matrix, int value) { //不能定义为T，方法将无法被调用
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
        return;
    }

    /**
     * 行转列<br>
     * 将矩阵元素A(row, col)变换为B(N_col, N_row)
     * @param matrix double[][]
     * @return double[][]
     */
    public static double[][] matrixTranspose(final double[][] matrix) {

        // The column count comes from row 0, so all rows must be at least that long, and an empty
        // matrix throws.
        double[][] result = new double[matrix[0].length][matrix.length];
        for (int i=0; i<matrix.length; i++) {
            for (int j=0; j<matrix[0].length; j++) {
                result[j][i] = matrix[i][j];
            }
        }
        return result;
    }

    /**
     * Floyd-Warshall算法<br>
     * 计算一个矩阵中所有顶点到其他任一点的最短距离<br>
     * 该算法的空间复杂度是O(n^2)，计算复杂度是O(n^3)
     * @param matrix final double[][] 顶点之间连接的权重，即顶点之间的距离
     * @return double[][] 节点之间的最短距离
     */
    public static double[][] matrixFloydWarshall(final double[][] matrix) {

        //必须首先复制，防止影响原始数据
        double[][] result = Ts.matrixCopy(matrix);

        final int len = result.length;
        // 注意这个顺序，外层枚举经过顶点，内层枚举起点和终点
        for (int k = 0; k < len; k++) {// 枚举经过顶点
            for (int i = 0; i < len; i++) {// 枚举起点
                for (int j = 0; j < len; j++) {// 枚举终点
                    // There is no inf cap here, so unreachable entries must be values whose sums
                    // stay in range and still compare as "far".
                    double newDistance = result[i][k] + result[k][j];
                    if (result[i][j] > newDistance) {
                        result[i][j] = newDistance;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Floyd-Warshall算法<br>
     * 计算一个矩阵中所有顶点到其他任一点的最短距离<br>
     * 该算法的空间复杂度是O(n^2)，计算复杂度是O(n^3)
     * @param matrix final int[][] 顶点之间连接的权重，即顶点之间的距离
     * @return int[][] 节点之间的最短距离
     */
    public static int[][] matrixFloydWarshall(final int[][] matrix) {

        //必须首先复制，防止影响原始数据
        int[][] result = Ts.matrixCopy(matrix);

        final int len = result.length;
        // 注意这个顺序，外层枚举经过顶点，内层枚举起点和终点
        for (int k = 0; k < len; k++) {// 枚举经过顶点
            for (int i = 0; i < len; i++) {// 枚举起点
                for (int j = 0; j < len; j++) {// 枚举终点
                    // int addition of two large "unreachable" values can overflow to a negative
                    // number, which would then win the comparison. Callers must pick sentinels
                    // that cannot sum past Integer.MAX_VALUE.
                    int newDistance = result[i][k] + result[k][j];
                    if (result[i][j] > newDistance) {
                        result[i][j] = newDistance;
                    }
                }
            }
        }

        return result;
    }
    
    /**
     * Floyd-Warshall算法，针对布尔连接矩阵<br>
     * 先将连接矩阵转换为整型距离矩阵，再计算所有顶点之间的最短距离<br>
     * 相加后超过inf的距离仍记为inf，表示不可达<br>
     * 该算法的空间复杂度是O(n^2)，计算复杂度是O(n^3)
     * @param matrix final boolean[][] 顶点之间的连接关系
     * @return int[][] 节点之间的最短距离
     */
    public static int[][] matrixFloydWarshall(final boolean[][] matrix) {

        //转换为距离矩阵
        int[][] result = Ts.matrixBooleanToIntDistance(matrix);

        final int len = result.length;
        // 注意这个顺序，外层枚举经过顶点，内层枚举起点和终点
        for (int k = 0; k < len; k++) {// 枚举经过顶点
            for (int i = 0; i < len; i++) {// 枚举起点
                for (int j = 0; j < len; j++) {// 枚举终点
                    int newDistance = result[i][k] + result[k][j];
                    // Capping the sum at inf keeps two unreachable legs (inf + inf = 199998) from
                    // beating a real path, and it holds every stored distance at or below inf.
                    if (newDistance > inf) { //不可达的距离不超过inf
                        newDistance = inf;
                    }
                    if (result[i][j] > newDistance) {
                        result[i][j] = newDistance;
                    }
                }
            }
        }

        return result;
    }

    /**
     * 修改过后的FW算法，计算的是路径上的累积概率的最大值<br>
     * 该函数会直接修改原始的矩阵
     * @param matrix double[][] matrix
     * @return double[][] FWModified
     */
    public static double[][] matrixFloydWarshallModified(final double[][] matrix) {

        // Keeps the largest product of edge values along any path. With values in [0,1] products
        // only shrink, so the result converges like a shortest-path run. Changes land in the
        // caller's matrix.
        for (int k = 0; k < matrix.length; k++) {
            for (int i = 0; i < matrix.length; i++) {
                for (int j = 0; j < matrix.length; j++) {
                    if (matrix[i][j] < (matrix[i][k] * matrix[k][j]))
                        matrix[i][j] = matrix[i][k] * matrix[k][j];
                }
            }
        }
        return matrix;
    }

    /**
     * 获得矩阵的列数，判定按照矩阵的第一行计算<br>
     * 如果真实的列数与第一行不符合，将显示出错信息
     * @param matrix double[][]
     * @return int
     */
    public static int matrixGetColumn(final double[][] matrix){
        int column = matrix[0].length;
        for (double[] row : matrix) {
            assertTrue(column == row.length,
                                "The number of column is variable.");
        }
        return column;
    }

    /**
     * 获得布尔矩阵的列数，判定按照矩阵的第一行计算<br>
     * 如果真实的列数与第一行不符合，将显示出错信息
     * @param matrix boolean[][]
     * @return int
     */
    public static int matrixGetColumn(final boolean[][] matrix) {
        int column = matrix[0].length;
        for (boolean[] row : matrix) {
            assertTrue(column == row.length,
                                "The number of column is variable.");
        }
        return column;
    }

    /**
     * 获得整型矩阵的列数，判定按照矩阵的第一行计算<br>
     * 如果真实的列数与第一行不符合，将显示出错信息
     * @param matrix int[][]
     * @return int
     */
    public static int matrixGetColumn(final int[][] matrix) {
        int column = matrix[0].length;
        for (int[] row : matrix) {
            assertTrue(column == row.length,
                                "The number of column is variable.");
        }
        return column;
    }

    /**
     * 矩阵的乘法
     * @param target final double[][] 被乘的矩阵
     * @param by final double[][] 乘的矩阵
     * @return double[][] 返回的值
     */
    public static double[][] matrixMultiply(final double[][] target, final double[][] by) {

        // assertFalse fires when the condition holds. Its helper is not shown, so the pass/fail
        // meaning of this check comes only from that helper's contract.
        assertFalse(matrixGetColumn(target) == by.length, "The dimension is not matched!");

        double[][] result = new double[target.length][matrixGetColumn(by)];

        for (int i=0; i<result.length; i++) {
            for (int j=0; j<result[0].length; j++) {
                // Inner dimension runs over by.length, so target must have at least by.length
                // columns. Example: a 2x3 times a 3x4 gives a 2x4.
                for (int k=0; k<by.length; k++) {
                    result[i][j] += target[i][k] * by[k][j];
                }
            }
        }

        return result;
    }

    /**
     * 矩阵与一个常数相乘<br>
     * @param matrix double[][] 目标矩阵
     * @param d double 常数
     */
    public static void matrixScalrMultiply(final double[][] matrix, double d){

        for (int i=0; i<matrix.length; i++) {
            // The column count is checked again on every iteration, so a ragged matrix fails the
            // assertion instead of being partly scaled.
            for (int j=0; j<Ts.matrixGetColumn(matrix); j++) {
                matrix[i][j] *= d;
            }
        }
    }

    /**
     * 打印输出一个数组的维度
     * @param data double[][]
     */
    public static void matrixPrintDim(final double[][] data) {
        final int n1 = data.length; // Each row in a multidimensional array is
        // an array in its own right.
        final int n2 = data[0].length;
        System.out.println(data.toString() + ": array size: " + n1 + " x " + n2);
    }

    /**
     * 矩阵之间的加法，就是各个元素依次相加；我们判断该情况是否满足加法的条件，主要根据的是两个方面：<br>
     * 1.相加的两个矩阵具有相同的维度（行与列都保持一致）；<br>
     * 2.传入参数的每一行数组长度保持一致
     * @param target final double[][] matrix #1
     * @param by final double[][] matrix #2
     * @return double[][]
     */
    public static double[][] matrixAdd(final double[][] target, final double[][] by){
        final int row = target.length;
        final int col = matrixGetColumn(target);

        assertTrue(col == matrixGetColumn(by) && row == by.length,
                         "The dimension is not matched!");

        double[][] result = new double[row][col];
        for (int i=0; i<row; i++) {
            for (int j=0; j<col; j++) {
                result[i][j] = target[i][j] + by[i][j];
            }
        }
        return result;
    }

    /**
     * 矩阵与一个常数相加，直接修改原矩阵，不需要新的空间
     * @param target double[][] matrix
     * @param d double
     */
    public static void matrixScalarAdd(double[][] target, double d){

        for (int i=0; i<target.length; i++) {
            for (int j=0; j<Ts.matrixGetColumn(target); j++) {
                target[i][j] += d;
            }
        }
    }

    /**
     * 行之间交换，实际上就是交换两个数组的引用
     * @param matrix double[][] 原始矩阵
     * @param row1 int 其中的一行
     * @param row2 int 另一行
     */
    public static void matrixSwapRows(double[][] matrix, int row1, int row2) {
        if (row1 == row2) {
            return;
        }
        // Only the row references are swapped, so any outside reference to a row array now sees it
        // at the other index.
        double[] tmp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = tmp;
    }

    /**
     * 行之间交换，实际上就是交换两个数组的引用
     * @param matrix int[][] 原始矩阵
     * @param row1 int 其中的一行
     * @param row2 int 另一行
     */
    public static void matrixSwapRows(int[][] matrix, int row1, int row2) {
        if (row1 == row2) {
            return;
        }
        int[] tmp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = tmp;
    }

    /**
     * 行之间交换，实际上就是交换两个数组的引用
     * @param matrix boolean[][] 原始矩阵
     * @param row1 int 其中的一行
     * @param row2 int 另一行
     */
    public static void matrixSwapRows(boolean[][] matrix, int row1, int row2) {
        if (row1 == row2) {
            return;
        }
        boolean[] tmp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = tmp;
    }

    /**
     * 列之间交换，逐行交换两个元素
     * @param matrix double[][] 原始矩阵
     * @param col1 int 其中的一列
     * @param col2 int 另一列
     */
    public static void matrixSwapCols(double[][] matrix, int col1, int col2) {
        if (col1 == col2) {
            return;
        }
        for (int i=0; i<matrix.length; i++) {
            arraySwap(matrix[i], col1, col2);
        }
    }

    /**
     * 列之间交换，逐行交换两个元素
     * @param matrix int[][] 原始矩阵
     * @param col1 int 其中的一列
     * @param col2 int 另一列
     */
    public static void matrixSwapCols(int[][] matrix, int col1, int col2) {
        if (col1 == col2) {
            return;
        }
        for (int i=0; i<matrix.length; i++) {
            arraySwap(matrix[i], col1, col2);
        }
    }

}
