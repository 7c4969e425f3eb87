// Stand-in for a protobuf library interface (no members are called).
package com.explorestack.protobuf;

public interface c5_2 {}
