package unnamed

public object ItemFactory {

    /** Shared factory building a [SpringItem] for a [ConversionContext]. */
    @JvmField
    public val FACTORY: ItemFactoryFunction = ItemFactoryFunction

}
