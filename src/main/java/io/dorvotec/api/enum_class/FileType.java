package io.dorvotec.api.enum_class;

/**
 * Lowercase constant names are exactly what name() returns and valueOf() accepts.
 */
public enum FileType {
    /**
     * 가장 일반적인 텍스트
     */
    text,
    /**
     * 이미지
     */
    image,
    /**
     * 주소
     */
    link,

    file,

    none

}
