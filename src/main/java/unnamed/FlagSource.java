/*
 * Declares eight boolean capability queries, none with a default, so every implementer must answer
 * all of them.
 */
package unnamed;

public interface FlagSource {
    boolean isCapabilityA();

    boolean isCapabilityB();

    boolean isCapabilityC();

    boolean isCapabilityD();

    boolean isCapabilityE();

    boolean isCapabilityF();

    boolean isCapabilityG();

    boolean isCapabilityH();
}
