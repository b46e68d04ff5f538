/*
 * Holds the server base address, which a system property can override.
 */
package app.ir.hospital;

public class Url {
    public static String base = System.getProperty("hospital.base", "https://www.hospital.example");
    public static String base_2 = base + "/";
}
