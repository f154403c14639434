/*
 * Writes a key and value as the CSV line "key,value" to FileLogger with 4 as its second argument,
 * and prints any failure instead of throwing it.
 */
package stat.device;

public class StatLogger {

    public static void logPair(int key, int value) {
        try {
            CsvBuilder csvBuilder = new CsvBuilder();
            csvBuilder.appendInt(key).appendInt(value);
            FileLogger.write(csvBuilder.toString(), 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
