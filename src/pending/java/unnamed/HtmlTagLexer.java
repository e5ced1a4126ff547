package unnamed;

import java.util.Set;

public final class HtmlTagLexer implements Lexer {

    public static final AsciiCharSet letters;

    public static final AsciiCharSet nameStartChars;

    public static final AsciiCharSet tagNameChars;

    public static final AsciiCharSet attrNameStartChars;

    public static final AsciiCharSet attrNameChars;

    public static final AsciiCharSet unquotedValueTerminators;

    static {
        AsciiCharSet.Builder letterBuilder = AsciiCharSet.builder();
        letterBuilder.addRange('A', 'Z');
        letterBuilder.addRange('a', 'z');
        letters = new AsciiCharSet(letterBuilder);
        nameStartChars = letters;
        AsciiCharSet.Builder tagNameBuilder = nameStartChars.toBuilder();
        tagNameBuilder.addRange('0', '9');
        tagNameBuilder.add('-');
        tagNameChars = new AsciiCharSet(tagNameBuilder);
        AsciiCharSet.Builder attrNameStartBuilder = nameStartChars.toBuilder();
        attrNameStartBuilder.add('_');
        attrNameStartBuilder.add(':');
        attrNameStartChars = new AsciiCharSet(attrNameStartBuilder);
        AsciiCharSet.Builder attrNameBuilder = attrNameStartChars.toBuilder();
        attrNameBuilder.addRange('0', '9');
        attrNameBuilder.add('.');
        attrNameBuilder.add('-');
        attrNameChars = new AsciiCharSet(attrNameBuilder);
        AsciiCharSet.Builder terminatorBuilder = AsciiCharSet.builder();
        terminatorBuilder.add(' ');
        terminatorBuilder.add('\t');
        terminatorBuilder.add('\n');
        terminatorBuilder.add('\u000b');
        terminatorBuilder.add('\f');
        terminatorBuilder.add('\r');
        terminatorBuilder.add('"');
        terminatorBuilder.add('\'');
        terminatorBuilder.add('=');
        terminatorBuilder.add('<');
        terminatorBuilder.add('>');
        terminatorBuilder.add('`');
        unquotedValueTerminators = new AsciiCharSet(terminatorBuilder);
    }

    public static HtmlToken createToken(Dimensions startPos, LexerInput input) {
        String text = input.slice(startPos, input.position()).toText();
        StringNode str = new StringNode();
        str.text = text;
        Dimensions endPos = input.position();
        return new HtmlToken(
                str,
                endPos
        );
    }

    // Recognises open and closing tags, processing instructions, comments, CDATA and declarations.
    @Override
    public final HtmlToken lex(LexContext ctx) {
        LexerInput input = ctx.input;
        Dimensions startPos = input.position();

        input.advance();

        char currentChar = input.peek();
        AsciiCharSet nameStart = HtmlTagLexer.nameStartChars;
        boolean startsName = nameStart.bits.get(currentChar);
        AsciiCharSet tagName = HtmlTagLexer.tagNameChars;
        boolean closed = false;

        if (startsName) {
            input.advance();
            input.consumeSet(tagName);
            attributes:
            {
                tagEnd:
                {
                    if (input.skipSpaces() < 1) {
                        do {
                            int spaced = 0;
                            do {
                                if (spaced == 0 || input.consumeSet(attrNameStartChars) < 1) {
                                    break tagEnd;
                                }
                                input.consumeSet(HtmlTagLexer.attrNameChars);
                                spaced = input.skipSpaces() >= 1 ? 1 : 0;
                            } while (!input.consumeIf('='));
                            input.skipSpaces();
                            char quote = input.peek();
                            if (quote == '\'') {
                                input.advance();
                                if (input.indexOf('\'') < 0) {
                                    break attributes;
                                }
                                input.advance();
                            } else {
                                if (quote != '"') {
                                    int valueLength = 0;
                                    while (true) {
                                        char valueChar = input.peek();
                                        if (valueChar == '\0') {
                                            valueLength = -1;
                                            break;
                                        }
                                        if (unquotedValueTerminators.bits.get(valueChar)) {
                                            break;
                                        }
                                        valueLength++;
                                        input.advance();
                                    }
                                    if (valueLength <= 0) {
                                        break attributes;
                                    }
                                    continue;
                                }
                                input.advance();
                                if (input.indexOf('"') < 0) {
                                    break attributes;
                                }
                                input.advance();
                            }
                        } while (input.skipSpaces() < 1);
                    }
                    attributeList:
                    while (true) {
                        int spaced = 1;
                        while (spaced != 0 && input.consumeSet(attrNameStartChars) >= 1) {
                            input.consumeSet(HtmlTagLexer.attrNameChars);
                            spaced = input.skipSpaces() >= 1 ? 1 : 0;
                            if (input.consumeIf('=')) {
                                input.skipSpaces();
                                char quote = input.peek();
                                if (quote == '\'') {
                                    input.advance();
                                    if (input.indexOf('\'') < 0) {
                                        break attributes;
                                    }
                                    input.advance();
                                } else if (quote != '"') {
                                    int valueLength = 0;
                                    while (true) {
                                        char valueChar = input.peek();
                                        if (valueChar == '\0') {
                                            valueLength = -1;
                                            break;
                                        }
                                        if (unquotedValueTerminators.bits.get(valueChar)) {
                                            break;
                                        }
                                        valueLength++;
                                        input.advance();
                                    }
                                    if (valueLength <= 0) {
                                        break attributes;
                                    }
                                } else {
                                    input.advance();
                                    if (input.indexOf('"') < 0) {
                                        break attributes;
                                    }
                                    input.advance();
                                }
                                if (input.skipSpaces() >= 1) {
                                    continue attributeList;
                                }
                                spaced = 0;
                            }
                        }
                        break;
                    }
                }
                input.consumeIf('/');
                closed = input.consumeIf('>');
            }
            if (closed) {
                return createToken(startPos, input);
            }
        } else if (currentChar == '/') {
            input.advance();
            if (input.consumeSet(nameStart) >= 1) {
                input.consumeSet(tagName);
                input.skipSpaces();
                closed = input.consumeIf('>');
            }
            if (closed) {
                return createToken(startPos, input);
            }
        } else if (currentChar == '?') {
            input.advance();
            while (input.indexOf('?') > 0) {
                input.advance();
                if (input.consumeIf('>')) {
                    return createToken(startPos, input);
                }
            }
        } else if (currentChar == '!') {
            input.advance();
            char secondChar = input.peek();

            if (secondChar == '-') {
                input.advance();
                if (input.consumeIf('-')) {
                    if (!input.consumeIf('>') && !input.consumeString("->")) {
                        while (true) {
                            if (input.indexOf('-') < 0) {
                                return null;
                            }
                            if (input.consumeString("-->")) {
                                break;
                            }
                            input.advance();
                        }
                    }
                    return createToken(startPos, input);
                }
            } else if (secondChar == '[') {
                input.advance();
                if (input.consumeString("CDATA[")) {
                    while (input.indexOf(']') >= 0) {
                        if (input.consumeString("]]>")) {
                            return createToken(startPos, input);
                        }
                        input.advance();
                    }
                }
            } else {
                AsciiCharSet declarationName = letters;
                if (declarationName.bits.get(secondChar)) {
                    input.consumeSet(declarationName);
                    if (input.skipSpaces() > 0 && input.indexOf('>') >= 0) {
                        input.advance();
                        return createToken(startPos, input);
                    }
                }
            }
        }

        return null;
    }

    public static final class HtmlTagLexerFactory implements CharacterSetSource {
        @Override
        public final Set<Character> getCharacters() {
            return Set.of('<');
        }

        @Override
        public final Lexer create() {
            return new HtmlTagLexer();
        }
    }
}
