package com.nortevex.jxapp;

public final class R {}
