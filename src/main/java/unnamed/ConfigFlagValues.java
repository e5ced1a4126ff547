/*
 * Declares read-only accessors for a broad set of configuration values. Each method takes no
 * arguments and returns a long, a String or a boolean. Implementations supply the values; the
 * interface holds no state and needs no particular call order.
 */
package unnamed;

/**
 * K and V are the only boolean accessors; every other accessor returns either a long or a String.
 */
public interface ConfigFlagValues {
    long A();

    long B();

    String C();

    long D();

    String E();

    String F();

    long G();

    long H();

    String I();

    long J();

    boolean K();

    long L();

    long M();

    long N();

    long O();

    long P();

    long Q();

    long R();

    String S();

    long T();

    long U();

    boolean V();

    long W();

    long X();

    long a();

    long b();

    long c();

    long d();

    long e();

    long f();

    String g();

    long h();

    long i();

    long j();

    long k();

    String l();

    long m();

    long n();

    long o();

    long p();

    long q();

    String r();

    String s();

    long t();

    long u();

    String v();

    long w();

    String x();

    String y();

    long z();

    long zza();

    String zzam();

    long zzb();

    long zzc();

    long zzd();

    long zze();

    long zzf();

    long zzg();

    long zzh();

    long zzi();

    long zzj();

    long zzk();

    long zzl();

    long zzm();

    long zzp();

    long zzq();

    long zzr();

    long zzs();

    long zzt();

    long zzu();

    long zzv();

    long zzy();
}
