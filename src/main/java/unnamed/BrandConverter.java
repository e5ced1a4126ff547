/*
 * Maps a BrandDto2 to a new ChatEntry built from its channel id, subdomain and host mapping.
 */
package unnamed;

public final class BrandConverter {
    public static BrandConverter instance;

    public static final ChatEntry convert(BrandDto2 brand) {
        return new ChatEntry(brand.getChannelId(), brand.getSubdomain(), brand.getHostMapping());
    }
}
