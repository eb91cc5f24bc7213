-- The handbook database: plain CREATE TABLE + INSERT, one statement per line.
-- FileTools.openDatabaseyn builds <external storage>/handbook.db from it when that file is missing.

-- BEGIN gear

-- END gear


-- BEGIN material

-- END material


-- BEGIN units
CREATE TABLE "len" (Field_1 TEXT, Field_2 REAL, Field_3 TEXT);
INSERT INTO "len" VALUES ('光年(ly)', 1.0570008340246154E-16, 'a');
INSERT INTO "len" VALUES ('天文单位(au)', 6.684587122268445E-12, 'a');
INSERT INTO "len" VALUES ('千米/公里(km)', 0.001, 'a');
INSERT INTO "len" VALUES ('米(m)', 1.0, 'a');
INSERT INTO "len" VALUES ('分米(dm)', 10.0, 'a');
INSERT INTO "len" VALUES ('厘米(cm)', 100.0, 'a');
INSERT INTO "len" VALUES ('毫米(mm)', 1000.0, 'a');
INSERT INTO "len" VALUES ('微米(μm)', 1000000.0, 'a');
INSERT INTO "len" VALUES ('纳米(nm)', 1.0E9, 'a');
INSERT INTO "len" VALUES ('埃(ā)', 1.0E10, 'a');
INSERT INTO "len" VALUES ('海里(nmi)', 5.399568034557236E-4, 'b');
INSERT INTO "len" VALUES ('英里(mi)', 6.213711922373339E-4, 'b');
INSERT INTO "len" VALUES ('弗隆(fg)', 0.004970969537898671, 'b');
INSERT INTO "len" VALUES ('英寻(fm)', 0.5468066491688539, 'b');
INSERT INTO "len" VALUES ('码(yd)', 1.0936132983377078, 'b');
INSERT INTO "len" VALUES ('英尺(ft)', 3.280839895013123, 'b');
INSERT INTO "len" VALUES ('英寸(in)', 39.37007874015748, 'b');
INSERT INTO "len" VALUES ('里', 0.002, 'c');
INSERT INTO "len" VALUES ('丈', 0.3, 'c');
INSERT INTO "len" VALUES ('尺', 3.0, 'c');
INSERT INTO "len" VALUES ('寸', 30.0, 'c');
INSERT INTO "len" VALUES ('分', 300.0, 'c');
INSERT INTO "len" VALUES ('厘', 3000.0, 'c');
INSERT INTO "len" VALUES ('毫', 30000.0, 'c');
CREATE TABLE "area" (Field_1 TEXT, Field_2 REAL, Field_3 TEXT);
INSERT INTO "area" VALUES ('平方千米', 1.0E-6, 'a');
INSERT INTO "area" VALUES ('公顷', 1.0E-4, 'a');
INSERT INTO "area" VALUES ('公亩', 0.01, 'a');
INSERT INTO "area" VALUES ('平方米', 1.0, 'a');
INSERT INTO "area" VALUES ('平方分米', 100.0, 'a');
INSERT INTO "area" VALUES ('平方厘米', 10000.0, 'a');
INSERT INTO "area" VALUES ('平方毫米', 1000000.0, 'a');
INSERT INTO "area" VALUES ('平方英里', 3.861021585424458E-7, 'b');
INSERT INTO "area" VALUES ('英亩', 2.471053814671653E-4, 'b');
INSERT INTO "area" VALUES ('平方竿', 0.039536861034746455, 'b');
INSERT INTO "area" VALUES ('平方码', 1.1959900463010802, 'b');
INSERT INTO "area" VALUES ('平方英尺', 10.763910416709722, 'b');
INSERT INTO "area" VALUES ('平方英寸', 1550.0031000062002, 'b');
INSERT INTO "area" VALUES ('顷', 1.5E-5, 'c');
INSERT INTO "area" VALUES ('亩', 0.0015, 'c');
INSERT INTO "area" VALUES ('平方尺', 9.0, 'c');
INSERT INTO "area" VALUES ('平方寸', 900.0, 'c');
CREATE TABLE "volume" (Field_1 TEXT, Field_2 REAL, Field_3 TEXT);
INSERT INTO "volume" VALUES ('立方米', 1.0, 'a');
INSERT INTO "volume" VALUES ('公石（百升）', 10.0, 'a');
INSERT INTO "volume" VALUES ('升（立方分米）', 1000.0, 'a');
INSERT INTO "volume" VALUES ('分升', 10000.0, 'a');
INSERT INTO "volume" VALUES ('厘升', 100000.0, 'a');
INSERT INTO "volume" VALUES ('毫升（立方厘米）', 1000000.0, 'a');
INSERT INTO "volume" VALUES ('立方毫米', 1.0E9, 'a');
INSERT INTO "volume" VALUES ('立方码', 1.3079506193143922, 'b');
INSERT INTO "volume" VALUES ('立方英尺', 35.31466672148859, 'b');
INSERT INTO "volume" VALUES ('立方英寸', 61023.74409473229, 'b');
INSERT INTO "volume" VALUES ('英加仑', 219.96924829908778, 'b');
INSERT INTO "volume" VALUES ('美加仑', 264.1720523581484, 'b');
INSERT INTO "volume" VALUES ('亩英尺', 8.107131937899126E-4, 'b');
INSERT INTO "volume" VALUES ('桶', 6.289810770432105, 'b');
INSERT INTO "volume" VALUES ('杯', 4226.752837730374, 'b');
INSERT INTO "volume" VALUES ('液盎司', 33814.022701842994, 'b');
INSERT INTO "volume" VALUES ('茶匙', 202884.136211058, 'b');
CREATE TABLE "qua" (Field_1 TEXT, Field_2 REAL, Field_3 TEXT);
INSERT INTO "qua" VALUES ('吨(ton)', 0.001, 'a');
INSERT INTO "qua" VALUES ('公担(q.)', 0.01, 'a');
INSERT INTO "qua" VALUES ('千克(kg)', 1.0, 'a');
INSERT INTO "qua" VALUES ('克(g)', 1000.0, 'a');
INSERT INTO "qua" VALUES ('毫克(mg)', 1000000.0, 'a');
INSERT INTO "qua" VALUES ('微克(μg)', 1.0E9, 'a');
INSERT INTO "qua" VALUES ('磅(lb)', 2.2046226218487757, 'b');
INSERT INTO "qua" VALUES ('盎司(oz)', 35.27396194958041, 'b');
INSERT INTO "qua" VALUES ('克拉(ct)', 5000.0, 'b');
INSERT INTO "qua" VALUES ('格令(gr)', 15432.35835294143, 'b');
INSERT INTO "qua" VALUES ('长吨(lt)', 9.842065276110606E-4, 'b');
INSERT INTO "qua" VALUES ('短吨(st)', 0.001102311310924388, 'b');
INSERT INTO "qua" VALUES ('英担(lh)', 0.01968413055222121, 'b');
INSERT INTO "qua" VALUES ('美担(sh)', 0.022046226218487758, 'b');
INSERT INTO "qua" VALUES ('英石', 0.1574730444177697, 'b');
INSERT INTO "qua" VALUES ('打兰(dr)', 564.3833911932866, 'b');
INSERT INTO "qua" VALUES ('担', 0.02, 'c');
INSERT INTO "qua" VALUES ('斤', 2.0, 'c');
INSERT INTO "qua" VALUES ('两', 20.0, 'c');
INSERT INTO "qua" VALUES ('钱', 200.0, 'c');
CREATE TABLE "den" (Field_1 TEXT, Field_2 REAL, Field_3 TEXT);
INSERT INTO "den" VALUES ('千克/立方厘米', 1.0E-6, 'a');
INSERT INTO "den" VALUES ('克/立方厘米', 0.001, 'a');
INSERT INTO "den" VALUES ('千克/立方米', 1.0, 'a');
INSERT INTO "den" VALUES ('克/立方米', 1000.0, 'a');
INSERT INTO "den" VALUES ('磅/立方英尺', 0.06242796057614461, 'b');
INSERT INTO "den" VALUES ('磅/英加仑', 0.010022412854960501, 'b');
INSERT INTO "den" VALUES ('磅/英寸', 3.612729200008369E-5, 'b');
INSERT INTO "den" VALUES ('磅/美加仑', 0.008345404452019332, 'b');
INSERT INTO "den" VALUES ('磅/(石油)桶', 0.3505069869848119, 'b');
CREATE TABLE "tem" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "tem" VALUES ('摄氏度(°C)', 1.0);
INSERT INTO "tem" VALUES ('华氏度(°F)', 1.8);
INSERT INTO "tem" VALUES ('开尔文(K)', 1.0);
INSERT INTO "tem" VALUES ('兰氏度(°Ra)', 1.8);
INSERT INTO "tem" VALUES ('列氏度(°Re)', 0.8);
CREATE TABLE "pre" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "pre" VALUES ('兆帕(Mpa)', 1.0E-6);
INSERT INTO "pre" VALUES ('千帕(KPa)', 0.001);
INSERT INTO "pre" VALUES ('帕(Pa)', 1.0);
INSERT INTO "pre" VALUES ('巴(B)', 1.0E-5);
INSERT INTO "pre" VALUES ('毫巴(mB)', 0.01);
INSERT INTO "pre" VALUES ('托(torr)', 0.007500616827041697);
INSERT INTO "pre" VALUES ('标准大气压(ATM)', 9.869232667160129E-6);
INSERT INTO "pre" VALUES ('毫米汞柱(mmHg)', 0.007500615758456563);
INSERT INTO "pre" VALUES ('英寸汞柱(inHg)', 2.952998330101009E-4);
INSERT INTO "pre" VALUES ('毫米水柱', 0.10197162129779283);
INSERT INTO "pre" VALUES ('英寸水柱', 0.004014630759755623);
INSERT INTO "pre" VALUES ('磅力/平方英寸(psi)', 1.4503773773020924E-4);
INSERT INTO "pre" VALUES ('磅力/平方英尺(psf)', 0.02088543423315013);
INSERT INTO "pre" VALUES ('公斤力/平方厘米', 1.0197162129779282E-5);
INSERT INTO "pre" VALUES ('公斤力/平方米', 0.10197162129779283);
CREATE TABLE "power" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "power" VALUES ('兆瓦(MW)', 1.0E-6);
INSERT INTO "power" VALUES ('千瓦(KW)', 0.001);
INSERT INTO "power" VALUES ('瓦(W)', 1.0);
INSERT INTO "power" VALUES ('毫瓦(mW)', 1000.0);
INSERT INTO "power" VALUES ('英制马力(BHP)', 0.0013410220895950279);
INSERT INTO "power" VALUES ('米制马力(MHP)', 0.0013596216173039043);
INSERT INTO "power" VALUES ('公斤·米/秒', 0.10197162129779283);
INSERT INTO "power" VALUES ('千卡/秒', 2.3884589662749592E-4);
INSERT INTO "power" VALUES ('英热单位/秒', 9.478171203133172E-4);
INSERT INTO "power" VALUES ('英尺·磅/秒', 0.7375621492772654);
CREATE TABLE "heat" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "heat" VALUES ('千卡(大卡)(kcal)', 2.3884589662749592E-4);
INSERT INTO "heat" VALUES ('卡(cal)', 0.23884589662749595);
INSERT INTO "heat" VALUES ('焦(J)', 1.0);
INSERT INTO "heat" VALUES ('英热单位(btu)', 9.478171203133172E-4);
INSERT INTO "heat" VALUES ('尔格(erg)', 1.0E7);
INSERT INTO "heat" VALUES ('克卡(therm)', 9.478171203133172E-9);
INSERT INTO "heat" VALUES ('千瓦·时(kWh)', 2.7777777777777776E-7);
INSERT INTO "heat" VALUES ('英尺·磅(ft·lb)', 0.7375621492772654);
INSERT INTO "heat" VALUES ('公斤·米', 0.10197162129779283);
INSERT INTO "heat" VALUES ('米制马力·时', 3.7767267147330673E-7);
INSERT INTO "heat" VALUES ('英制马力·时', 3.725061359986151E-7);
CREATE TABLE "force" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "force" VALUES ('英制吨力', 1.0036113531237075E-4);
INSERT INTO "force" VALUES ('米制吨力', 1.0197162129779283E-4);
INSERT INTO "force" VALUES ('美制吨力', 1.1240447154985525E-4);
INSERT INTO "force" VALUES ('千磅力(kip)', 2.248089430997105E-4);
INSERT INTO "force" VALUES ('千牛(KN)', 0.001);
INSERT INTO "force" VALUES ('千克力(kp)', 0.10197162129779283);
INSERT INTO "force" VALUES ('磅力(lbf)', 0.2248089430997105);
INSERT INTO "force" VALUES ('牛(N)', 1.0);
INSERT INTO "force" VALUES ('磅达(pdl)', 7.233013851209894);
INSERT INTO "force" VALUES ('克力(gf)', 101.97162129779284);
INSERT INTO "force" VALUES ('达因(dyn)', 100000.0);
CREATE TABLE "time" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "time" VALUES ('年(yr)', 3.1709791983764586E-8);
INSERT INTO "time" VALUES ('周(week)', 1.6534391534391535E-6);
INSERT INTO "time" VALUES ('天(d)', 1.1574074074074073E-5);
INSERT INTO "time" VALUES ('时(h)', 2.777777777777778E-4);
INSERT INTO "time" VALUES ('分(min)', 0.016666666666666666);
INSERT INTO "time" VALUES ('秒(s)', 1.0);
INSERT INTO "time" VALUES ('毫秒(ms)', 1000.0);
INSERT INTO "time" VALUES ('微秒(μs)', 1000000.0);
INSERT INTO "time" VALUES ('纳秒(ns)', 1.0E9);
INSERT INTO "time" VALUES ('皮秒(ps)', 1.0E12);
INSERT INTO "time" VALUES ('飞秒(fs)', 1.0E15);
CREATE TABLE "vel" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "vel" VALUES ('光速(c)', 3.3356409519815204E-9);
INSERT INTO "vel" VALUES ('千米/秒(km/s)', 0.001);
INSERT INTO "vel" VALUES ('马赫(mach)', 0.0029385836027034967);
INSERT INTO "vel" VALUES ('米/秒(m/s)', 1.0);
INSERT INTO "vel" VALUES ('海里/时(kn)', 1.9438444924406046);
INSERT INTO "vel" VALUES ('英里/时(mi/h)', 2.236936292054402);
INSERT INTO "vel" VALUES ('英尺/秒(ft/s)', 3.280839895013123);
INSERT INTO "vel" VALUES ('千米/时(km/h)', 3.6);
INSERT INTO "vel" VALUES ('英寸/秒(in/s)', 39.37007874015748);
CREATE TABLE "illu" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "illu" VALUES ('瓦/平方厘米', 1.4641288433382138E-7);
INSERT INTO "illu" VALUES ('厘米烛光(ph)', 1.0E-4);
INSERT INTO "illu" VALUES ('流明/平方厘米', 1.0E-4);
INSERT INTO "illu" VALUES ('流明/平方英寸', 6.4516E-4);
INSERT INTO "illu" VALUES ('流明/明芳英尺', 0.09290304);
INSERT INTO "illu" VALUES ('英尺烛光(fc)', 0.09290304);
INSERT INTO "illu" VALUES ('流明/平方米', 1.0);
INSERT INTO "illu" VALUES ('勒(lx)', 1.0);
CREATE TABLE "angle" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "angle" VALUES ('圆周(circle)', 1.0);
INSERT INTO "angle" VALUES ('直角', 4.0);
INSERT INTO "angle" VALUES ('百分度(gon)', 400.0);
INSERT INTO "angle" VALUES ('度(°)', 360.0);
INSERT INTO "angle" VALUES ('分('')', 21600.0);
INSERT INTO "angle" VALUES ('秒('''')', 1296000.0);
INSERT INTO "angle" VALUES ('弧度(rad)', 6.283185307179586);
INSERT INTO "angle" VALUES ('毫弧度(mrad)', 6283.185307179586);
CREATE TABLE "data" (Field_1 TEXT, Field_2 REAL);
INSERT INTO "data" VALUES ('艾字节(EB)', 8.673617379884035E-19);
INSERT INTO "data" VALUES ('拍字节(PB)', 8.881784197001252E-16);
INSERT INTO "data" VALUES ('太字节(TB)', 9.094947017729282E-13);
INSERT INTO "data" VALUES ('千兆字节(GB)', 9.313225746154785E-10);
INSERT INTO "data" VALUES ('兆字节(MB)', 9.5367431640625E-7);
INSERT INTO "data" VALUES ('千字节(KB)', 9.765625E-4);
INSERT INTO "data" VALUES ('字节(B)', 1.0);
INSERT INTO "data" VALUES ('比特(b)', 8.0);
-- END units


-- BEGIN hour

-- END hour


-- BEGIN data1

-- END data1


-- BEGIN data2

-- END data2


-- BEGIN misc

-- END misc

