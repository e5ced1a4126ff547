package unnamed;

public final class WwwLinkMatcher implements LinkMatcher {
    public static final int DEFAULT = 0;

    // Matches "www." followed by a domain containing at least one more dot.
    @Override
    public LinkMatch find(CharSequence text, int position, int start) {
        // Only characters 1 to 3 after position are checked, so the caller must already have found
        // a 'w' at position.
        int domainStart = position + 4;
        if (domainStart < text.length() && text.charAt(position + 1) == 'w' && text.charAt(position + 2) == 'w'
                && text.charAt(position + 3) == '.') {
            // At start there is no preceding character; otherwise a letter, digit or dot before it
            // means www sits inside a word, as in awww.x.com, so there is no match.
            if (position != start) {
                char previous = text.charAt(position - 1);
                if (previous == '.' || previous >= 'A' && previous <= 'Z' || previous >= 'a' && previous <= 'z'
                        || previous >= '0' && previous <= '9') {
                    position = -1;
                }
            }
            if (position != -1) {
                // An end of -1 is treated as no match.
                int end = UrlBoundaries.findEnd(domainStart, text);
                found: {
                    noDot: {
                        if (end != -1) {
                            int index = end;
                            do {
                                if (--index <= domainStart) {
                                    break noDot;
                                }
                            } while (text.charAt(index) != '.' || index <= domainStart);
                            break found;
                        }
                    }
                    end = -1;
                }
                if (end != -1) {
                    // end is incremented so the match covers the character at end.
                    return new LinkMatch(LinkType.WWW, position, ++end);
                }
            }
        }
        return null;
    }
}
