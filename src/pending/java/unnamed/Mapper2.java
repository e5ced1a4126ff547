package unnamed;

public interface Mapper2 {

    final class Defaults {
        /**
         * One shared IdentityMapper, created when Defaults is first loaded.
         */
        public static final IdentityMapper INSTANCE = new IdentityMapper();
    }

    TransformedTextResult map(ResultPair resultPair);
}
