package com.android.launcher3;

// ConfigMessage's parser
public final class ParserImpl implements Parser {
}
