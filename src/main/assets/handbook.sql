-- The handbook database: plain CREATE TABLE + INSERT, one statement per line.
-- FileTools.openDatabaseyn builds <external storage>/handbook.db from it when that file is missing.

-- BEGIN gear
CREATE TABLE "圆柱齿轮模数" (Field_1 TEXT, Field_2 TEXT);
INSERT INTO "圆柱齿轮模数" VALUES ('第一系列', '第二系列');
INSERT INTO "圆柱齿轮模数" VALUES ('1', '1.125');
INSERT INTO "圆柱齿轮模数" VALUES ('1.25', '1.375');
INSERT INTO "圆柱齿轮模数" VALUES ('1.5', '1.75');
INSERT INTO "圆柱齿轮模数" VALUES ('2', '2.25');
INSERT INTO "圆柱齿轮模数" VALUES ('2.5', '2.75');
INSERT INTO "圆柱齿轮模数" VALUES ('3', '3.5');
INSERT INTO "圆柱齿轮模数" VALUES ('4', '4.5');
INSERT INTO "圆柱齿轮模数" VALUES ('5', '5.5');
INSERT INTO "圆柱齿轮模数" VALUES ('6', '(6.5)');
INSERT INTO "圆柱齿轮模数" VALUES ('8', '7');
INSERT INTO "圆柱齿轮模数" VALUES ('10', '9');
INSERT INTO "圆柱齿轮模数" VALUES ('12', '11');
INSERT INTO "圆柱齿轮模数" VALUES ('16', '14');
INSERT INTO "圆柱齿轮模数" VALUES ('20', '18');
INSERT INTO "圆柱齿轮模数" VALUES ('25', '22');
INSERT INTO "圆柱齿轮模数" VALUES ('32', '28');
INSERT INTO "圆柱齿轮模数" VALUES ('40', '36');
INSERT INTO "圆柱齿轮模数" VALUES ('50', '45');
CREATE TABLE "链轮材料及热处理" (Field_1 TEXT, Field_2 TEXT, Field_3 TEXT, Field_4 TEXT);
INSERT INTO "链轮材料及热处理" VALUES ('材料', '热处理', '齿面硬度', '应用范围');
INSERT INTO "链轮材料及热处理" VALUES ('15、20', '渗碳、淬火、回火', '50~60HRC', 'z≤25有冲击载荷的链轮');
INSERT INTO "链轮材料及热处理" VALUES ('35', '正火', '160~200HBW', 'z>25的主、从动链轮');
INSERT INTO "链轮材料及热处理" VALUES ('45、50、45Mn、ZG310-570', '淬火、回火', '40~50HRC', '无剧烈冲击振动和要求耐磨损的主、从动链轮');
INSERT INTO "链轮材料及热处理" VALUES ('15Cr、20Cr', '渗碳、淬火、回火', '55~60HRC', 'z<30传递较大功率的重要链轮');
INSERT INTO "链轮材料及热处理" VALUES ('40Cr、35SiMn、35CrMo', '淬火、回火', '40~50HRC', '要求强度较高和耐磨损的重要链轮');
INSERT INTO "链轮材料及热处理" VALUES ('Q235、Q275', '焊接后退火', '约140HBW', '中低速、功率不大的较大链轮');
INSERT INTO "链轮材料及热处理" VALUES ('不低于HT200的灰铸铁', '淬火、回火', '260~280HBW', 'z2>50的从动链轮以及外形复杂或强度要求一般的链轮');
INSERT INTO "链轮材料及热处理" VALUES ('夹布胶木', '—', '—', 'P<6kW、速度较高、要求传动平稳和噪声小的链轮');
CREATE TABLE "链条主要尺寸测量力和抗拉载荷" (Field_1 TEXT, Field_2 TEXT, Field_3 TEXT, Field_4 TEXT, Field_5 TEXT, Field_6 TEXT, Field_7 TEXT, Field_8 TEXT, Field_9 TEXT, Field_10 TEXT, Field_11 TEXT, Field_12 TEXT, Field_13 TEXT, Field_14 TEXT, Field_15 TEXT, Field_16 TEXT, Field_17 TEXT, Field_18 TEXT, Field_19 TEXT, Field_20 TEXT, Field_21 TEXT, Field_22 TEXT, Field_23 TEXT, Field_24 TEXT);
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('链号', '节距p', '滚子直径d1max', '内节内宽b1min', '销轴直径d2max', '套筒孔径d3min', '链条通道高度h1min', '内链板高度h2max', '外或中链板高度h3max', '过渡链节尺寸l1min', '过渡链节尺寸l2min', 'c', '排距pt', '内节外宽b2max', '外节内宽b3min', '销轴全宽b4max(单排)', '销轴全宽b5max(双排)', '销轴全宽b6max(三排)', '测量力(单排)N', '测量力(双排)N', '测量力(三排)N', '抗拉载荷(单排)kN min', '抗拉载荷(双排)kN min', '抗拉载荷(三排)kN min');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('08A', '12.70', '7.92', '7.85', '3.98', '4.00', '12.33', '12.07', '10.42', '5.29', '6.10', '0.08', '14.38', '11.17', '11.31', '17.8', '32.3', '46.7', '120', '250', '370', '13.9', '27.8', '41.7');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('10A', '15.875', '10.16', '9.40', '5.09', '5.12', '15.35', '15.09', '13.02', '6.61', '7.62', '0.10', '18.11', '13.84', '13.89', '21.8', '39.9', '57.9', '200', '390', '590', '21.8', '43.6', '65.4');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('12A', '19.05', '11.91', '12.57', '5.96', '5.98', '18.34', '18.10', '15.62', '7.90', '9.14', '0.10', '22.78', '17.75', '17.81', '26.9', '49.8', '72.6', '280', '560', '840', '31.3', '62.6', '93.9');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('16A', '25.40', '15.88', '15.75', '7.94', '7.96', '24.39', '24.13', '20.83', '10.55', '12.19', '0.13', '29.29', '22.61', '22.66', '33.5', '62.7', '91.9', '500', '1000', '1490', '55.6', '111.2', '166.8');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('20A', '31.75', '19.05', '18.90', '9.54', '9.56', '30.48', '30.18', '26.04', '13.16', '15.24', '0.15', '35.76', '27.46', '27.51', '41.1', '77.0', '113.0', '780', '1560', '2340', '86.7', '173.5', '260.2');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('24A', '38.10', '22.23', '25.22', '11.11', '11.14', '36.55', '36.20', '31.24', '15.80', '18.26', '0.18', '45.44', '35.46', '35.51', '50.8', '96.3', '141.7', '1110', '2220', '3340', '124.6', '249.1', '373.7');
-- END gear


-- BEGIN material
CREATE TABLE 钢材 (牌号 TEXT, 标准号 TEXT, 名称 TEXT, 特性 TEXT, 碳含量 TEXT, 硅含量 TEXT, 锰含量 TEXT, 硫含量 TEXT, 磷含量 TEXT, 铬含量 TEXT, 镍含量 TEXT, 铜含量 TEXT, 铅含量 TEXT, 钙含量 TEXT, 钒含量 TEXT, 铌元素 TEXT, 钛元素 TEXT, 钼元素 TEXT, 氮元素 TEXT, 硼元素 TEXT, 钨元素 TEXT, 钴元素 TEXT, 脱氧方法 TEXT, 试样尺寸 TEXT, 抗拉强度 TEXT, 屈服强度 TEXT, 条件屈服强度 TEXT, 伸长率 TEXT, 伸长率2 TEXT, 断面收缩率 TEXT, 冲击功 TEXT, 冲击功2 TEXT, 冲击韧性值 TEXT, 冲击韧性值2 TEXT, 硬度 TEXT, 热处理范围 TEXT, 交货状态 TEXT);
INSERT INTO 钢材 VALUES ('Q235A', 'GB/T 700-2006', '碳素结构钢', '强度适中；塑性、韧性和焊接性良好；用于不受冲击的一般焊接结构件、型钢、钢板、螺栓、拉杆等', '≤0.22%', '≤0.35%', '≤1.40%', '≤0.050%', '≤0.045%', '残余≤0.30%', '残余≤0.30%', '残余≤0.30%', '—', '—', '—', '—', '—', '—', '≤0.008%', '—', '—', '—', '沸腾钢(F)或镇静钢(Z)', '钢材厚度或直径≤16mm', '370～500MPa', '≥235MPa', '—', '≥26%', '—', '—', '不要求', '不要求', '—', '—', '—', '一般不热处理', '热轧、控轧或正火状态');
INSERT INTO 钢材 VALUES ('Q355B', 'GB/T 1591-2018', '低合金高强度结构钢', '强度高于Q235；综合力学性能和焊接性良好；用于桥梁、车辆、船舶、压力容器、起重机械等焊接结构', '≤0.24%', '≤0.55%', '≤1.60%', '≤0.035%', '≤0.035%', '≤0.30%', '≤0.30%', '≤0.40%', '—', '—', '—', '—', '—', '—', '≤0.012%', '—', '—', '—', '镇静钢', '钢材厚度或直径≤16mm', '470～630MPa', '≥355MPa', '—', '≥22%(纵向)', '—', '—', '20℃ KV2≥34J', '—', '—', '—', '—', '一般不热处理', '热轧状态');
INSERT INTO 钢材 VALUES ('20', 'GB/T 699-2015', '优质碳素结构钢', '强度低；塑性、韧性和焊接性好；用于冲压件、焊接件、渗碳件及受力不大的轴套、螺钉等', '0.17～0.23%', '0.17～0.37%', '0.35～0.65%', '≤0.035%', '≤0.035%', '≤0.25%', '≤0.30%', '≤0.25%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '镇静钢', '试样毛坯尺寸25mm', '≥410MPa', '≥245MPa', '—', '≥25%', '—', '≥55%', '—', '—', '—', '—', '未热处理≤156HBW', '正火910℃ 空冷', '热轧或热处理状态');
INSERT INTO 钢材 VALUES ('45', 'GB/T 699-2015', '优质碳素结构钢', '中碳调质钢；强度较高；切削性能良好；用于齿轮、轴、连杆、键、销等受力较大的零件；淬透性较差', '0.42～0.50%', '0.17～0.37%', '0.50～0.80%', '≤0.035%', '≤0.035%', '≤0.25%', '≤0.30%', '≤0.25%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '镇静钢', '试样毛坯尺寸25mm', '≥600MPa', '≥355MPa', '—', '≥16%', '—', '≥40%', '—', 'KU2≥39J', '—', '—', '未热处理≤229HBW；退火≤197HBW', '正火850℃；淬火840℃ 水冷；回火600℃', '热轧或热处理(退火、正火或高温回火)状态');
INSERT INTO 钢材 VALUES ('65Mn', 'GB/T 1222-2016', '弹簧钢', '淬透性较好；强度和弹性高；用于各种扁簧、圆簧、弹簧垫圈、弹簧卡环及耐磨零件', '0.62～0.70%', '0.17～0.37%', '0.90～1.20%', '≤0.030%', '≤0.030%', '≤0.25%', '≤0.35%', '≤0.25%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '镇静钢', '试样毛坯尺寸25mm', '≥980MPa', '≥785MPa', '—', '—', '≥8%', '≥30%', '—', '—', '—', '—', '热轧≤302HBW', '淬火830℃ 油冷；回火540℃', '热轧或退火状态');
INSERT INTO 钢材 VALUES ('40Cr', 'GB/T 3077-2015', '合金结构钢', '调质钢；综合力学性能良好；淬透性较好；用于较重要的轴、齿轮、连杆、螺栓等', '0.37～0.44%', '0.17～0.37%', '0.50～0.80%', '≤0.030%', '≤0.030%', '0.80～1.10%', '≤0.30%', '≤0.30%', '—', '—', '—', '—', '—', '≤0.10%', '—', '—', '—', '—', '镇静钢', '试样毛坯尺寸25mm', '≥980MPa', '≥785MPa', '—', '≥9%', '—', '≥45%', '—', 'KU2≥47J', '—', '—', '退火或高温回火≤207HBW', '淬火850℃ 油冷；回火520℃ 水冷或油冷', '热轧或热处理状态');
INSERT INTO 钢材 VALUES ('20CrMnTi', 'GB/T 3077-2015', '合金结构钢', '渗碳钢；淬透性较好；渗碳淬火后表面硬而耐磨、心部强韧；用于汽车和拖拉机齿轮、齿轮轴等', '0.17～0.23%', '0.17～0.37%', '0.80～1.10%', '≤0.030%', '≤0.030%', '1.00～1.30%', '≤0.30%', '≤0.30%', '—', '—', '—', '—', '0.04～0.10%', '≤0.10%', '—', '—', '—', '—', '镇静钢', '试样毛坯尺寸15mm', '≥1080MPa', '≥850MPa', '—', '≥10%', '—', '≥45%', '—', 'KU2≥55J', '—', '—', '退火或高温回火≤217HBW', '第一次淬火880℃ 油冷；第二次淬火870℃ 油冷；回火200℃ 水冷或空冷', '热轧或热处理状态');
INSERT INTO 钢材 VALUES ('06Cr19Ni10', 'GB/T 1220-2007', '奥氏体型不锈钢', '即304；耐蚀性和冷加工性良好；无磁；用于食品、化工、医疗器械及建筑装饰', '≤0.08%', '≤1.00%', '≤2.00%', '≤0.030%', '≤0.045%', '18.00～20.00%', '8.00～11.00%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '棒材(固溶处理)', '≥520MPa', '—', '≥205MPa', '≥40%', '—', '≥60%', '—', '—', '—', '—', '≤187HBW', '固溶处理1010～1150℃ 快冷', '固溶处理状态');
CREATE TABLE 铸铁 (牌号 TEXT, 标准号 TEXT, 名称 TEXT, 特性 TEXT, 碳 TEXT, 硅 TEXT, 锰 TEXT, 硫 TEXT, 磷 TEXT, 铬 TEXT, 镍 TEXT, 铜 TEXT, 钛 TEXT, 钼 TEXT, 钒 TEXT, 镁 TEXT, 铼 TEXT, 铝 TEXT, 钨 TEXT, 锑 TEXT, 硼 TEXT, 铌 TEXT, 氮 TEXT, 注 TEXT, 力学注 TEXT, 试样尺寸 TEXT, 抗拉强度 TEXT, 抗弯强度 TEXT, 条件屈服强度 TEXT, 伸长率 TEXT, 冲击韧性值 TEXT, 弹力消失率 TEXT, 蠕化率 TEXT, 挠度 TEXT, 硬度 TEXT, 热处理 TEXT, 金相 TEXT);
INSERT INTO 铸铁 VALUES ('HT200', 'GB/T 9439-2010', '灰铸铁', '强度较高；铸造性能和减振性好；用于机床床身、立柱、齿轮箱、汽缸体、带轮等承受较大应力的零件', '3.1～3.4%', '1.5～2.0%', '0.6～0.9%', '≤0.12%', '≤0.15%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '标准不规定化学成分；所列为常用成分', '抗拉强度为单铸试棒值', '单铸试棒φ30mm', '≥200MPa', '—', '—', '—', '—', '—', '—', '—', '150～230HBW', '一般不热处理；可去应力退火', '珠光体基体+片状石墨');
INSERT INTO 铸铁 VALUES ('HT250', 'GB/T 9439-2010', '灰铸铁', '强度和耐磨性较好；用于机床床身、油缸、阀体、齿轮、联轴器等', '2.9～3.2%', '1.3～1.8%', '0.8～1.0%', '≤0.12%', '≤0.15%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '标准不规定化学成分；所列为常用成分', '抗拉强度为单铸试棒值', '单铸试棒φ30mm', '≥250MPa', '—', '—', '—', '—', '—', '—', '—', '180～250HBW', '一般不热处理；可去应力退火', '珠光体基体+片状石墨');
INSERT INTO 铸铁 VALUES ('QT400-15', 'GB/T 1348-2019', '球墨铸铁', '塑性和韧性好；用于汽车和拖拉机轮毂、驱动桥壳、阀体、管道等承受冲击的零件', '3.5～3.9%', '2.5～3.0%', '≤0.5%', '≤0.02%', '≤0.07%', '—', '—', '—', '—', '—', '—', '残留0.03～0.06%', '残留0.02～0.04%', '—', '—', '—', '—', '—', '—', '标准不规定化学成分；所列为常用成分', '力学性能为单铸试样值', '单铸试块厚度≤30mm', '≥400MPa', '—', '≥250MPa', '≥15%', '—', '—', '—', '—', '120～180HBW', '退火', '铁素体基体+球状石墨');
INSERT INTO 铸铁 VALUES ('QT600-3', 'GB/T 1348-2019', '球墨铸铁', '强度高；耐磨性好；用于曲轴、凸轮轴、连杆、齿轮、汽缸套等', '3.6～3.8%', '2.0～2.6%', '0.5～0.7%', '≤0.02%', '≤0.07%', '—', '—', '0.3～0.6%', '—', '—', '—', '残留0.03～0.06%', '残留0.02～0.04%', '—', '—', '—', '—', '—', '—', '标准不规定化学成分；所列为常用成分', '力学性能为单铸试样值', '单铸试块厚度≤30mm', '≥600MPa', '—', '≥370MPa', '≥3%', '—', '—', '—', '—', '190～270HBW', '正火', '珠光体+铁素体基体+球状石墨');
INSERT INTO 铸铁 VALUES ('RuT300', 'GB/T 26655-2011', '蠕墨铸铁', '强度和导热性兼顾；抗热疲劳性好；用于排气管、变速箱体、汽缸盖、液压件等', '3.5～3.9%', '2.2～2.8%', '0.4～0.8%', '≤0.03%', '≤0.08%', '—', '—', '—', '—', '—', '—', '残留0.010～0.025%', '残留0.02～0.04%', '—', '—', '—', '—', '—', '—', '标准不规定化学成分；所列为常用成分', '力学性能为单铸试样值', '单铸试块厚度≤30mm', '≥300MPa', '—', '≥210MPa', '≥2.0%', '—', '—', '≥80%', '—', '140～210HBW', '一般不热处理', '铁素体+珠光体基体+蠕虫状石墨');
INSERT INTO 铸铁 VALUES ('KTH350-10', 'GB/T 9440-2010', '黑心可锻铸铁', '强度和塑性较好；耐冲击；用于汽车和拖拉机后桥壳、轮毂、转向机构、管件等', '2.4～2.7%', '1.4～1.8%', '0.3～0.6%', '≤0.20%', '≤0.10%', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '—', '标准不规定化学成分；所列为常用成分', '力学性能为φ12mm或φ15mm试样值', '试样直径12mm或15mm', '≥350MPa', '—', '≥200MPa', '≥10%', '—', '—', '—', '—', '≤150HBW', '白口铸件石墨化退火', '铁素体基体+团絮状石墨');
CREATE TABLE 铸钢 (牌号 TEXT, 标准号 TEXT, 名称 TEXT, 特性 TEXT, 碳 TEXT, 硅 TEXT, 锰 TEXT, 硫 TEXT, 磷 TEXT, 铬 TEXT, 镍 TEXT, 铜 TEXT, 钛 TEXT, 钼 TEXT, 钒 TEXT, 镁 TEXT, 钨 TEXT, 铌 TEXT, 氮 TEXT, 力学注 TEXT, 抗拉强度 TEXT, 屈服强度 TEXT, 条件屈服强度 TEXT, 伸长率 TEXT, 冲击韧性值 TEXT, 冲击韧性值2 TEXT, 弹力消失率 TEXT, 硬度 TEXT, 热处理 TEXT, 金相 TEXT, 交货 TEXT);
INSERT INTO 铸钢 VALUES ('ZG200-400', 'GB/T 11352-2009', '一般工程用铸造碳钢', '塑性和韧性好；焊接性良好；用于机座、变速箱壳等受力不大而要求韧性的零件', '≤0.20%', '≤0.60%', '≤0.80%', '≤0.035%', '≤0.035%', '残余≤0.35%', '残余≤0.40%', '残余≤0.40%', '—', '残余≤0.20%', '残余≤0.05%', '—', '—', '—', '—', '弹力消失率栏为断面收缩率Z；化学成分残余元素总量≤1.00%', '≥400MPa', '≥200MPa', '—', '≥25%', 'KV≥30J', 'KU≥47J', '≥40%', '—', '正火或正火+回火', '—', '热处理状态');
INSERT INTO 铸钢 VALUES ('ZG230-450', 'GB/T 11352-2009', '一般工程用铸造碳钢', '有一定强度和较好的塑性、韧性；焊接性良好；用于轴承盖、底板、阀体、机座、锤轮等', '≤0.30%', '≤0.60%', '≤0.90%', '≤0.035%', '≤0.035%', '残余≤0.35%', '残余≤0.40%', '残余≤0.40%', '—', '残余≤0.20%', '残余≤0.05%', '—', '—', '—', '—', '弹力消失率栏为断面收缩率Z', '≥450MPa', '≥230MPa', '—', '≥22%', 'KV≥25J', 'KU≥35J', '≥32%', '—', '正火或正火+回火', '—', '热处理状态');
INSERT INTO 铸钢 VALUES ('ZG270-500', 'GB/T 11352-2009', '一般工程用铸造碳钢', '强度较高；韧性较好；切削性良好；用于轧钢机机架、轴承座、连杆、箱体、曲轴、缸体等', '≤0.40%', '≤0.60%', '≤0.90%', '≤0.035%', '≤0.035%', '残余≤0.35%', '残余≤0.40%', '残余≤0.40%', '—', '残余≤0.20%', '残余≤0.05%', '—', '—', '—', '—', '弹力消失率栏为断面收缩率Z', '≥500MPa', '≥270MPa', '—', '≥18%', 'KV≥22J', 'KU≥27J', '≥25%', '—', '正火+回火或调质', '—', '热处理状态');
INSERT INTO 铸钢 VALUES ('ZG310-570', 'GB/T 11352-2009', '一般工程用铸造碳钢', '强度较高；耐磨性较好；用于载荷较大的零件如大齿轮、缸体、制动轮、辊子等', '≤0.50%', '≤0.60%', '≤0.90%', '≤0.035%', '≤0.035%', '残余≤0.35%', '残余≤0.40%', '残余≤0.40%', '—', '残余≤0.20%', '残余≤0.05%', '—', '—', '—', '—', '弹力消失率栏为断面收缩率Z', '≥570MPa', '≥310MPa', '—', '≥15%', 'KV≥15J', 'KU≥24J', '≥21%', '—', '正火+回火或调质', '—', '热处理状态');
INSERT INTO 铸钢 VALUES ('ZG340-640', 'GB/T 11352-2009', '一般工程用铸造碳钢', '强度和耐磨性高；焊接性差；用于起重运输机齿轮、联轴器、车轮、棘轮等', '≤0.60%', '≤0.60%', '≤0.90%', '≤0.035%', '≤0.035%', '残余≤0.35%', '残余≤0.40%', '残余≤0.40%', '—', '残余≤0.20%', '残余≤0.05%', '—', '—', '—', '—', '弹力消失率栏为断面收缩率Z', '≥640MPa', '≥340MPa', '—', '≥10%', 'KV≥10J', 'KU≥16J', '≥18%', '—', '正火+回火或调质', '—', '热处理状态');
CREATE TABLE 塑料 (名称 TEXT, 牌号 TEXT, 特性 TEXT, 用途 TEXT, 硬度 TEXT, 拉伸弹性模量 TEXT, 拉伸强度 TEXT, 伸长率 TEXT, 冲击韧性值 TEXT, 热变形 TEXT, 马丁耐热温度 TEXT, 维卡耐热温度 TEXT, 连续使用温度 TEXT, 燃烧性 TEXT);
INSERT INTO 塑料 VALUES ('聚酰胺66', 'PA66', '强度高；耐磨、自润滑；耐油；吸水性较大且尺寸随之变化；', '用于齿轮、轴承、凸轮、滑块、输油管等耐磨受力零件', '洛氏R120', '2.8～3.3GPa', '60～80MPa(干态)', '60～300%', '缺口3～5kJ/m²', '1.82MPa时66～86℃；0.45MPa时183～240℃', '50～60℃', '约230℃', '80～120℃', '自熄(UL94 V-2)');
INSERT INTO 塑料 VALUES ('聚甲醛', 'POM', '刚性大；耐疲劳和耐蠕变性好；摩擦因数小；吸水小尺寸稳定；', '用于齿轮、轴承、凸轮、弹簧、阀门、管件等', '洛氏M80', '2.6～2.9GPa', '60～70MPa', '40～75%', '缺口6～7kJ/m²', '1.82MPa时110℃；0.45MPa时158℃', '60～64℃', '约160℃', '约100℃', '易燃(UL94 HB)');
INSERT INTO 塑料 VALUES ('聚碳酸酯', 'PC', '冲击韧性极高；透明；尺寸稳定；耐蠕变；耐疲劳和耐溶剂性较差；', '用于透明罩、仪表外壳、防护板、电器绝缘零件等', '洛氏M70～M75', '2.2～2.4GPa', '60～70MPa', '60～120%', '缺口60～90kJ/m²', '1.82MPa时130～135℃；0.45MPa时140～145℃', '110～130℃', '145～150℃', '约120℃', '自熄(UL94 V-2)');
INSERT INTO 塑料 VALUES ('丙烯腈-丁二烯-苯乙烯共聚物', 'ABS', '综合性能好；坚韧；易成型和电镀；耐热和耐候性较差；', '用于仪表和电器外壳、手柄、风扇叶轮、汽车内饰件等', '洛氏R100～R110', '1.8～2.5GPa', '35～50MPa', '10～50%', '缺口10～25kJ/m²', '1.82MPa时85～95℃', '约65℃', '95～105℃', '60～75℃', '易燃(UL94 HB)');
INSERT INTO 塑料 VALUES ('聚四氟乙烯', 'PTFE', '耐化学腐蚀性极好；摩擦因数最低；耐高低温；强度低且冷流大；', '用于耐腐蚀密封件、垫圈、轴承、活塞环、绝缘件等', '邵氏D50～D65', '0.40～0.55GPa', '14～35MPa', '200～400%', '缺口约16kJ/m²', '1.82MPa时55℃；0.45MPa时121℃', '—', '约110℃', '约260℃', '不燃(UL94 V-0)');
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

