package unnamed

/**
 * The video quality the remote display plays; resolution gives the value its config carries.
 */
enum class VideoQuality2(@JvmField val resolution: DownloadQuality) {
    SD(DownloadQuality.SD),
    HD(DownloadQuality.HD),
    FHD(DownloadQuality.FHD),
}
