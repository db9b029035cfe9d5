package com.draritra.elitstok;

public final class R {

    private R() {
    }

    public static final class array {
        public static int tab_colors = 2130903040;
        
        private array() {
        }
    }
    

    public static final class attr {
        public static int background_color = 2130968658;
        public static int button_color = 2130968732;
        public static int text_color = 2130969725;
        
        private attr() {
        }
    }
    

    public static final class color {
        public static int black = 2131099681;
        public static int colorAccent = 2131099696;
        public static int colorActiveSmall = 2131099697;
        public static int colorInactive = 2131099698;
        public static int colorInactiveSmall = 2131099699;
        public static int colorPrimary = 2131099700;
        public static int colorPrimaryDark = 2131099701;
        public static int color_notification_back = 2131099702;
        public static int color_notification_text = 2131099703;
        public static int color_tab_1 = 2131099704;
        public static int color_tab_2 = 2131099705;
        public static int color_tab_3 = 2131099706;
        public static int color_tab_4 = 2131099707;
        public static int color_tab_5 = 2131099708;
        public static int mor = 2131100367;
        public static int mor2 = 2131100368;
        public static int purple_200 = 2131100434;
        public static int purple_500 = 2131100435;
        public static int purple_700 = 2131100436;
        public static int semitransparent = 2131100443;
        public static int teal_200 = 2131100450;
        public static int teal_700 = 2131100451;
        public static int text_color = 2131100452;
        public static int turkuaz = 2131100455;
        public static int turuncu = 2131100456;
        public static int white = 2131100457;
        
        private color() {
        }
    }
    

    public static final class drawable {
        public static int attention = 2131230840;
        public static int barcode = 2131230843;
        public static int baseline_add_24 = 2131230844;
        public static int baseline_exit_to_app_24 = 2131230845;
        public static int help = 2131230880;
        public static int ic_delete_white = 2131230890;
        public static int ic_launcher_background = 2131230892;
        public static int ic_launcher_foreground = 2131230893;
        public static int ic_save2 = 2131230901;
        public static int ic_viewfinder = 2131230903;
        public static int indir = 2131230905;
        public static int listing = 2131230906;
        public static int lock = 2131230907;
        public static int scan = 2131230980;
        public static int stok = 2131230981;
        public static int up = 2131230985;
        
        private drawable() {
        }
    }
    

    public static final class id {
        public static int DetaylinCardView = 2131296260;
        public static int Detayparca_image = 2131296261;
        public static int MainFrameLayout = 2131296264;
        public static int aciklamalst = 2131296308;
        public static int anaSayfa = 2131296339;
        public static int anasayfarec = 2131296340;
        public static int barcode_text = 2131296353;
        public static int barkod = 2131296354;
        public static int barkodno = 2131296355;
        public static int birim = 2131296362;
        public static int bottomAppBar = 2131296365;
        public static int bottom_navigation = 2131296366;
        public static int btnLogin = 2131296371;
        public static int card = 2131296376;
        public static int detaycard = 2131296425;
        public static int fab = 2131296460;
        public static int help = 2131296487;
        public static int idno = 2131296498;
        public static int indir = 2131296506;
        public static int kaydet = 2131296514;
        public static int kodu = 2131296515;
        public static int left = 2131296518;
        public static int linear = 2131296524;
        public static int loginEposta = 2131296527;
        public static int loginSifre = 2131296528;
        public static int marka = 2131296530;
        public static int miktar = 2131296558;
        public static int rel = 2131296649;
        public static int right = 2131296652;
        public static int rl = 2131296656;
        public static int sayilanmiktar = 2131296662;
        public static int sayilanrec = 2131296663;
        public static int sayimidlst = 2131296664;
        public static int scannerBar = 2131296666;
        public static int scannerLayout = 2131296667;
        public static int skt = 2131296696;
        public static int stokkodu = 2131296721;
        public static int stoktanim = 2131296722;
        public static int surface_view = 2131296728;
        public static int tanim = 2131296743;
        public static int tarihlst = 2131296744;
        public static int toastimage = 2131296765;
        public static int toastmessage = 2131296766;
        
        private id() {
        }
    }
    

    public static final class layout {
        public static int activity_login = 2131492892;
        public static int activity_main = 2131492893;
        public static int fragment_anasayfa = 2131492910;
        public static int fragment_barkod = 2131492911;
        public static int fragment_sayimlayout = 2131492912;
        public static int fragment_update = 2131492913;
        public static int sayimdetay = 2131492973;
        public static int sayimgiris = 2131492974;
        public static int sayimlistlayout = 2131492975;
        public static int toast_message = 2131492980;
        
        private layout() {
        }
    }
    

    public static final class menu {
        public static int menu = 2131623936;
        
        private menu() {
        }
    }
    

    public static final class mipmap {
        
        public static int elitlogo = 2131689472;
        
        public static int elitlogo_adaptive_back = 2131689473;
        
        public static int elitlogo_adaptive_fore = 2131689474;
        
        public static int ic_launcher = 2131689475;
        
        public static int ic_launcher_round = 2131689476;
        
        private mipmap() {
        }
    }
    

    public static final class string {
        public static int app_name = 2131820572;
        public static int hello_blank_fragment = 2131820614;
        public static int invalid_password = 2131820617;
        public static int invalid_username = 2131820618;
        public static int menu_1 = 2131820658;
        public static int menu_2 = 2131820659;
        public static int menu_3 = 2131820660;
        
        private string() {
        }
    }
    

    public static final class style {
        public static int Base_Theme_ElitStokSayim = 2131886169;
        public static int Base_Theme_ElitStokSayim_ = 2131886170;
        public static int BottomNavigation = 2131886369;
        public static int Theme_Fab_Bottom_app_bar = 2131886634;
        
        private style() {
        }
    }
    

    public static final class styleable {
        public static int[] ds = {
          2130968658,
          2130968732,
          2130969725,
        };
        public static int ds_background_color = 0;
        public static int ds_button_color = 1;
        public static int ds_text_color = 2;
        
        private styleable() {
        }
    }
    

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        
        private xml() {
        }
    }
    
}
