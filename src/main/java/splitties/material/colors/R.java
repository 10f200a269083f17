package splitties.material.colors;

public final class R {
  private R() {}

  public static final class color {
    public static int amber_100=0x7f060022;

    public static int amber_200=0x7f060023;

    public static int amber_300=0x7f060024;

    public static int amber_400=0x7f060025;

    public static int amber_50=0x7f060026;

    public static int amber_500=0x7f060027;

    public static int amber_600=0x7f060028;

    public static int amber_700=0x7f060029;

    public static int amber_800=0x7f06002a;

    public static int amber_900=0x7f06002b;

    public static int amber_a100=0x7f06002c;

    public static int amber_a200=0x7f06002d;

    public static int amber_a400=0x7f06002e;

    public static int amber_a700=0x7f06002f;

    public static int blue_100=0x7f06003e;

    public static int blue_200=0x7f06003f;

    public static int blue_300=0x7f060040;

    public static int blue_400=0x7f060041;

    public static int blue_50=0x7f060042;

    public static int blue_500=0x7f060043;

    public static int blue_600=0x7f060044;

    public static int blue_700=0x7f060045;

    public static int blue_800=0x7f060046;

    public static int blue_900=0x7f060047;

    public static int blue_a100=0x7f060048;

    public static int blue_a200=0x7f060049;

    public static int blue_a400=0x7f06004a;

    public static int blue_a700=0x7f06004b;

    public static int blue_grey_100=0x7f06004c;

    public static int blue_grey_200=0x7f06004d;

    public static int blue_grey_300=0x7f06004e;

    public static int blue_grey_400=0x7f06004f;

    public static int blue_grey_50=0x7f060050;

    public static int blue_grey_500=0x7f060051;

    public static int blue_grey_600=0x7f060052;

    public static int blue_grey_700=0x7f060053;

    public static int blue_grey_800=0x7f060054;

    public static int blue_grey_900=0x7f060055;

    public static int brown_100=0x7f06005d;

    public static int brown_200=0x7f06005e;

    public static int brown_300=0x7f06005f;

    public static int brown_400=0x7f060060;

    public static int brown_50=0x7f060061;

    public static int brown_500=0x7f060062;

    public static int brown_600=0x7f060063;

    public static int brown_700=0x7f060064;

    public static int brown_800=0x7f060065;

    public static int brown_900=0x7f060066;

    public static int cyan_100=0x7f06008e;

    public static int cyan_200=0x7f06008f;

    public static int cyan_300=0x7f060090;

    public static int cyan_400=0x7f060091;

    public static int cyan_50=0x7f060092;

    public static int cyan_500=0x7f060093;

    public static int cyan_600=0x7f060094;

    public static int cyan_700=0x7f060095;

    public static int cyan_800=0x7f060096;

    public static int cyan_900=0x7f060097;

    public static int cyan_a100=0x7f060098;

    public static int cyan_a200=0x7f060099;

    public static int cyan_a400=0x7f06009a;

    public static int cyan_a700=0x7f06009b;

    public static int deep_orange_100=0x7f06009c;

    public static int deep_orange_200=0x7f06009d;

    public static int deep_orange_300=0x7f06009e;

    public static int deep_orange_400=0x7f06009f;

    public static int deep_orange_50=0x7f0600a0;

    public static int deep_orange_500=0x7f0600a1;

    public static int deep_orange_600=0x7f0600a2;

    public static int deep_orange_700=0x7f0600a3;

    public static int deep_orange_800=0x7f0600a4;

    public static int deep_orange_900=0x7f0600a5;

    public static int deep_orange_a100=0x7f0600a6;

    public static int deep_orange_a200=0x7f0600a7;

    public static int deep_orange_a400=0x7f0600a8;

    public static int deep_orange_a700=0x7f0600a9;

    public static int deep_purple_100=0x7f0600aa;

    public static int deep_purple_200=0x7f0600ab;

    public static int deep_purple_300=0x7f0600ac;

    public static int deep_purple_400=0x7f0600ad;

    public static int deep_purple_50=0x7f0600ae;

    public static int deep_purple_500=0x7f0600af;

    public static int deep_purple_600=0x7f0600b0;

    public static int deep_purple_700=0x7f0600b1;

    public static int deep_purple_800=0x7f0600b2;

    public static int deep_purple_900=0x7f0600b3;

    public static int deep_purple_a100=0x7f0600b4;

    public static int deep_purple_a200=0x7f0600b5;

    public static int deep_purple_a400=0x7f0600b6;

    public static int deep_purple_a700=0x7f0600b7;

    public static int green_100=0x7f0600ee;

    public static int green_200=0x7f0600ef;

    public static int green_300=0x7f0600f0;

    public static int green_400=0x7f0600f1;

    public static int green_50=0x7f0600f2;

    public static int green_500=0x7f0600f3;

    public static int green_600=0x7f0600f4;

    public static int green_700=0x7f0600f5;

    public static int green_800=0x7f0600f6;

    public static int green_900=0x7f0600f7;

    public static int green_a100=0x7f0600f8;

    public static int green_a200=0x7f0600f9;

    public static int green_a400=0x7f0600fa;

    public static int green_a700=0x7f0600fb;

    public static int grey_100=0x7f0600fc;

    public static int grey_200=0x7f0600fd;

    public static int grey_300=0x7f0600fe;

    public static int grey_400=0x7f0600ff;

    public static int grey_50=0x7f060100;

    public static int grey_500=0x7f060101;

    public static int grey_600=0x7f060102;

    public static int grey_700=0x7f060103;

    public static int grey_800=0x7f060104;

    public static int grey_900=0x7f060105;

    public static int indigo_100=0x7f060108;

    public static int indigo_200=0x7f060109;

    public static int indigo_300=0x7f06010a;

    public static int indigo_400=0x7f06010b;

    public static int indigo_50=0x7f06010c;

    public static int indigo_500=0x7f06010d;

    public static int indigo_600=0x7f06010e;

    public static int indigo_700=0x7f06010f;

    public static int indigo_800=0x7f060110;

    public static int indigo_900=0x7f060111;

    public static int indigo_a100=0x7f060112;

    public static int indigo_a200=0x7f060113;

    public static int indigo_a400=0x7f060114;

    public static int indigo_a700=0x7f060115;

    public static int light_blue_100=0x7f06014b;

    public static int light_blue_200=0x7f06014c;

    public static int light_blue_300=0x7f06014d;

    public static int light_blue_400=0x7f06014e;

    public static int light_blue_50=0x7f06014f;

    public static int light_blue_500=0x7f060150;

    public static int light_blue_600=0x7f060151;

    public static int light_blue_700=0x7f060152;

    public static int light_blue_800=0x7f060153;

    public static int light_blue_900=0x7f060154;

    public static int light_blue_a100=0x7f060155;

    public static int light_blue_a200=0x7f060156;

    public static int light_blue_a400=0x7f060157;

    public static int light_blue_a700=0x7f060158;

    public static int light_green_100=0x7f060159;

    public static int light_green_200=0x7f06015a;

    public static int light_green_300=0x7f06015b;

    public static int light_green_400=0x7f06015c;

    public static int light_green_50=0x7f06015d;

    public static int light_green_500=0x7f06015e;

    public static int light_green_600=0x7f06015f;

    public static int light_green_700=0x7f060160;

    public static int light_green_800=0x7f060161;

    public static int light_green_900=0x7f060162;

    public static int light_green_a100=0x7f060163;

    public static int light_green_a200=0x7f060164;

    public static int light_green_a400=0x7f060165;

    public static int light_green_a700=0x7f060166;

    public static int lime_100=0x7f060167;

    public static int lime_200=0x7f060168;

    public static int lime_300=0x7f060169;

    public static int lime_400=0x7f06016a;

    public static int lime_50=0x7f06016b;

    public static int lime_500=0x7f06016c;

    public static int lime_600=0x7f06016d;

    public static int lime_700=0x7f06016e;

    public static int lime_800=0x7f06016f;

    public static int lime_900=0x7f060170;

    public static int lime_a100=0x7f060171;

    public static int lime_a200=0x7f060172;

    public static int lime_a400=0x7f060173;

    public static int lime_a700=0x7f060174;

    public static int orange_100=0x7f0603f9;

    public static int orange_200=0x7f0603fa;

    public static int orange_300=0x7f0603fb;

    public static int orange_400=0x7f0603fc;

    public static int orange_50=0x7f0603fd;

    public static int orange_500=0x7f0603fe;

    public static int orange_600=0x7f0603ff;

    public static int orange_700=0x7f060400;

    public static int orange_800=0x7f060401;

    public static int orange_900=0x7f060402;

    public static int orange_a100=0x7f060403;

    public static int orange_a200=0x7f060404;

    public static int orange_a400=0x7f060405;

    public static int orange_a700=0x7f060406;

    public static int pink_100=0x7f060408;

    public static int pink_200=0x7f060409;

    public static int pink_300=0x7f06040a;

    public static int pink_400=0x7f06040b;

    public static int pink_50=0x7f06040c;

    public static int pink_500=0x7f06040d;

    public static int pink_600=0x7f06040e;

    public static int pink_700=0x7f06040f;

    public static int pink_800=0x7f060410;

    public static int pink_900=0x7f060411;

    public static int pink_a100=0x7f060412;

    public static int pink_a200=0x7f060413;

    public static int pink_a400=0x7f060414;

    public static int pink_a700=0x7f060415;

    public static int purple_100=0x7f06041e;

    public static int purple_200=0x7f06041f;

    public static int purple_300=0x7f060420;

    public static int purple_400=0x7f060421;

    public static int purple_50=0x7f060422;

    public static int purple_500=0x7f060423;

    public static int purple_600=0x7f060424;

    public static int purple_700=0x7f060425;

    public static int purple_800=0x7f060426;

    public static int purple_900=0x7f060427;

    public static int purple_a100=0x7f060428;

    public static int purple_a200=0x7f060429;

    public static int purple_a400=0x7f06042a;

    public static int purple_a700=0x7f06042b;

    public static int red_100=0x7f06042d;

    public static int red_200=0x7f06042e;

    public static int red_300=0x7f06042f;

    public static int red_400=0x7f060430;

    public static int red_50=0x7f060431;

    public static int red_500=0x7f060432;

    public static int red_600=0x7f060433;

    public static int red_700=0x7f060434;

    public static int red_800=0x7f060435;

    public static int red_900=0x7f060436;

    public static int red_a100=0x7f060437;

    public static int red_a200=0x7f060438;

    public static int red_a400=0x7f060439;

    public static int red_a700=0x7f06043a;

    public static int teal_100=0x7f06044c;

    public static int teal_200=0x7f06044d;

    public static int teal_300=0x7f06044e;

    public static int teal_400=0x7f06044f;

    public static int teal_50=0x7f060450;

    public static int teal_500=0x7f060451;

    public static int teal_600=0x7f060452;

    public static int teal_700=0x7f060453;

    public static int teal_800=0x7f060454;

    public static int teal_900=0x7f060455;

    public static int teal_a100=0x7f060456;

    public static int teal_a200=0x7f060457;

    public static int teal_a400=0x7f060458;

    public static int teal_a700=0x7f060459;

    public static int yellow_100=0x7f06045d;

    public static int yellow_200=0x7f06045e;

    public static int yellow_300=0x7f06045f;

    public static int yellow_400=0x7f060460;

    public static int yellow_50=0x7f060461;

    public static int yellow_500=0x7f060462;

    public static int yellow_600=0x7f060463;

    public static int yellow_700=0x7f060464;

    public static int yellow_800=0x7f060465;

    public static int yellow_900=0x7f060466;

    public static int yellow_a100=0x7f060467;

    public static int yellow_a200=0x7f060468;

    public static int yellow_a400=0x7f060469;

    public static int yellow_a700=0x7f06046a;

    private color() {}
  }
}
