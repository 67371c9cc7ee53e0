/*
 * Stand-in for BGAQRCode (not served by the registries here): which codes the scanner decodes.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format the decoder knows. */
    ALL
}
