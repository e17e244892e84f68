// Stands in for kotlinx.collections.immutable's map-builder entries iterator (the owner of the entries it yields).
package app.parser;

public class JsonNull {
}
