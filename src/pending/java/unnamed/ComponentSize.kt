package unnamed

data class ComponentSize(
    val width: Length,
    val height: Length
) {
    public companion object {
        public val DEFAULT: ComponentSize =
            ComponentSize(Length.Unspecified, Length.Unspecified)
    }

    override fun toString(): String {
        // This gives, for example, "Size(width=<width>, height=<height>)".
        return (("Size(" + "width=" + this.width) + ", ") + "height=" + this.height + ')'
    }
}
